/*
 * Gson models for the calendar reply. Each day nests its timings, its Gregorian and Hijri dates
 * and its location meta. Every field is nullable and defaults to null, so a key absent from the
 * JSON leaves null instead of failing the parse.
 */
package com.obvorix.api.response

import com.google.gson.annotations.SerializedName

/**
 * The monthly calendar answer: one entry a day in `data`.
 */
data class CalendarResponse(
    @SerializedName("data") val data: List<ScheduleResponse>? = null
)

/**
 * One day of the calendar; every field may be missing.
 */
data class ScheduleResponse(
    @SerializedName("timings") val timingResponse: TimingResponse? = null,
    @SerializedName("date") val dateResponse: DateResponse? = null,
    @SerializedName("meta") val metaResponse: MetaResponse? = null
)

/**
 * Holds the same day in both calendars, and either one may be null.
 */
data class DateResponse(
    @SerializedName("gregorian") val gregorian: DayResponse? = null,
    @SerializedName("hijri") val hijri: DayResponse? = null
)

/**
 * A day in one calendar, Gregorian or Hijri.
 */
data class DayResponse(
    @SerializedName("date") val date: String? = null,
    @SerializedName("day") val day: String? = null,
    @SerializedName("weekday") val weekdayResponse: WeekdayResponse? = null,
    @SerializedName("month") val monthResponse: MonthResponse? = null,
    @SerializedName("year") val year: String? = null,
    @SerializedName("holidays") val holidays: List<String>? = null
)

/**
 * Maps only the "en" key of the weekday object; Gson skips the other keys.
 */
data class WeekdayResponse(
    @SerializedName("en") val en: String? = null
)

/**
 * number is the month as an integer and en is its English name; both are nullable.
 */
data class MonthResponse(
    @SerializedName("number") val number: Int? = null,
    @SerializedName("en") val en: String? = null
)

/**
 * Location and time zone attached to each day of the reply.
 */
data class MetaResponse(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("timezone") val timezone: String? = null
)
