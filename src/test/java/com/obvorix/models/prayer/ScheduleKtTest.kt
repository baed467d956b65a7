/*
 * Builds one day's five prayer times from strings with an offset suffix and checks which prayer
 * getNearestSchedule picks at given clock times. The cases include the wrap to Fajr after the last
 * prayer and the empty schedule.
 */
package com.obvorix.models.prayer

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class ScheduleKtTest {

    private val day = listOf("05:10 (+03)", "12:30 (+03)", "15:45 (+03)", "18:20 (+03)", "19:40 (+03)")
        .map { Prayer(it, false) }.toTimingSchedule()

    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }

    @Test
    fun theNearestPrayerIsTheFirstNotYetPassed() {
        // At 12:30 exactly Dhuhr still counts as not passed; one minute later the choice moves to
        // Asr.
        assertEquals("Dhuhr", day.getScheduleName(day.getNearestSchedule(at(12, 30))))
        assertEquals("Asr", day.getScheduleName(day.getNearestSchedule(at(12, 31))))
        // all passed: the next is the day's first
        assertEquals("Fajr", day.getScheduleName(day.getNearestSchedule(at(20, 0))))
        assertEquals(Prayer.EMPTY, TimingSchedule.EMPTY.getNearestSchedule(at(8, 0)))
    }
}
