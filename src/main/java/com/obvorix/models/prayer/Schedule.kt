/*
 * Groups one day's prayer timings, Gregorian and Hijri dates, and location metadata.
 */
package com.obvorix.models.prayer

import com.obvorix.api.response.ScheduleResponse

data class Schedule(
    val timingSchedule: TimingSchedule,
    val georgianDate: DateSchedule,
    val hijriDate: DateSchedule,
    val metaSchedule: MetaSchedule
) {
    companion object {
        /**
         * Built by passing a default response through the normal mapping.
         */
        val EMPTY: Schedule = ScheduleResponse().toSchedule()
    }
}
