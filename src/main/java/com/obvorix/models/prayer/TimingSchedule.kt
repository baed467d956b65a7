/*
 * Groups one day's five prayers, each a Prayer. EMPTY is a shared instance with all five set to
 * Prayer.EMPTY.
 */
package com.obvorix.models.prayer

data class TimingSchedule(
    val fajr: Prayer,
    val dhuhr: Prayer,
    val asr: Prayer,
    val maghrib: Prayer,
    val isha: Prayer
) {
    companion object {
        /**
         * No times yet: every prayer is Prayer.EMPTY, so toList() gives an empty list.
         */
        val EMPTY = TimingSchedule(Prayer.EMPTY, Prayer.EMPTY, Prayer.EMPTY, Prayer.EMPTY, Prayer.EMPTY)
    }
}
