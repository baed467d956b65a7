/*
 * Groups alarm entries under one name and icon, and equality compares the whole list.
 */
package com.obvorix.models

data class AlarmModel(
    val alarmName: String,
    val alarmIcon: Int,
    val alarmList: List<AlarmChildModel>
)
