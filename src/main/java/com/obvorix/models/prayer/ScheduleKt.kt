/*
 * Maps schedule responses into Schedule models and adds helpers for a day's five prayers. Missing
 * response fields become placeholders. A "-" time makes toList return an empty schedule and makes
 * getHour and getMinutes read zero. toList fixes the Fajr-to-Isha order that getScheduleName and
 * toTimingSchedule depend on. getNearestSchedule picks the next prayer from the clock time.
 */
package com.obvorix.models.prayer

import com.obvorix.api.response.ScheduleResponse
import java.util.Calendar

/**
 * The name comes from the prayer's position found by indexOf in toList; a prayer not found, or an
 * empty schedule, gives "-".
 */
fun TimingSchedule.getScheduleName(time: Prayer): String = when (toList().indexOf(time)) {
    0 -> "Fajr"
    1 -> "Dhuhr"
    2 -> "Asr"
    3 -> "Maghrib"
    4 -> "Isha"
    else -> "-"
}

// Earliest prayer not yet passed today; once all have passed, the earliest of the day.
fun TimingSchedule.getNearestSchedule(timestamp: Calendar): Prayer {
    val hour = timestamp.get(Calendar.HOUR_OF_DAY)
    val minutes = timestamp.get(Calendar.MINUTE)
    // Drops prayers earlier than the current minute, and one at the same minute stays. At 13:05,
    // Fajr 04:30 and Dhuhr 12:10 drop and Asr 15:20 remains.
    val schedules = toList().filter { schedule ->
        !(
                schedule.time.getHour() <= hour &&
                        (schedule.time.getHour() != hour || schedule.time.getMinutes() < minutes)
                )
    }.takeIf {
        it.isNotEmpty()
    } ?: toList()
    // Picks the earliest remaining time in minutes of the day; an empty schedule yields
    // Prayer.EMPTY.
    return schedules.minByOrNull { schedule ->
        schedule.time.getHour() * 60 + schedule.time.getMinutes()
    } ?: Prayer.EMPTY
}

/**
 * Only Fajr is checked for the placeholder.
 */
fun TimingSchedule.toList(): List<Prayer> =
    if (fajr.time != "-") listOf(
        fajr,
        dhuhr,
        asr,
        maghrib,
        isha
    ) else emptyList()

/**
 * Reads the first five elements in toList order; fewer elements throw IndexOutOfBoundsException.
 */
fun List<Prayer>.toTimingSchedule(): TimingSchedule =
    TimingSchedule(
        fajr = this[0],
        dhuhr = this[1],
        asr = this[2],
        maghrib = this[3],
        isha = this[4]
    )

/**
 * Splits on colons and spaces, so "04:30 extra" gives hour 4 and minutes 30.
 */
fun String.getHour(): Int = if (this != "-") split(":", " ").first().toInt() else 0

fun String.getMinutes(): Int = if (this != "-") split(":", " ")[1].toInt() else 0

fun List<ScheduleResponse>.toSchedule(): List<Schedule> = map { schedule -> schedule.toSchedule() }

/**
 * Missing parts map to "-", 0, empty strings or empty lists; day and year strings go through
 * toInt, which throws on non-numeric text.
 */
fun ScheduleResponse.toSchedule(): Schedule {
    val timingSchedule = TimingSchedule(
        fajr = Prayer(timingResponse?.fajr ?: "-", false),
        dhuhr = Prayer(timingResponse?.dhuhr ?: "-", false),
        asr = Prayer(timingResponse?.asr ?: "-", false),
        maghrib = Prayer(timingResponse?.maghrib ?: "-", false),
        isha = Prayer(timingResponse?.isha ?: "-", false)
    )
    val georgianDate = DateSchedule(
        day = dateResponse?.gregorian?.day?.toInt() ?: 0,
        month = dateResponse?.gregorian?.monthResponse?.number ?: 0,
        monthName = dateResponse?.gregorian?.monthResponse?.en ?: "",
        year = dateResponse?.gregorian?.year?.toInt() ?: 0,
        epoch = "AD",
        dayName = dateResponse?.gregorian?.weekdayResponse?.en ?: "",
        elaborated = dateResponse?.gregorian?.date ?: "",
        holidays = dateResponse?.gregorian?.holidays ?: emptyList()
    )
    val hijriDate = DateSchedule(
        day = dateResponse?.hijri?.day?.toInt() ?: 0,
        month = dateResponse?.hijri?.monthResponse?.number ?: 0,
        monthName = dateResponse?.hijri?.monthResponse?.en ?: "",
        year = dateResponse?.hijri?.year?.toInt() ?: 0,
        epoch = "AH",
        dayName = dateResponse?.hijri?.weekdayResponse?.en ?: "",
        elaborated = dateResponse?.hijri?.date ?: "",
        holidays = dateResponse?.hijri?.holidays ?: emptyList()
    )
    val metaSchedule = MetaSchedule(
        latitude = metaResponse?.latitude ?: 0.0,
        longitude = metaResponse?.longitude ?: 0.0,
        timeZone = metaResponse?.timezone ?: ""
    )
    return Schedule(
        timingSchedule = timingSchedule,
        georgianDate = georgianDate,
        hijriDate = hijriDate,
        metaSchedule = metaSchedule
    )
}
