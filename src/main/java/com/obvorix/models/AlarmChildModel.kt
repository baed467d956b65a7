/*
 * Immutable value that holds one alarm's name and its URI as a String.
 */
package com.obvorix.models

data class AlarmChildModel(
    val alarmName: String,
    val alarmUri: String
)
