/*
 * Plain date record with two read-only aliases.
 */
package com.obvorix.models.prayer

/**
 * A day in the Gregorian or the Hijri calendar; epoch is "AD" or "AH".
 */
data class DateSchedule(
    val day: Int,
    val month: Int,
    val monthName: String,
    val year: Int,
    val epoch: String,
    val dayName: String,
    val elaborated: String,
    val holidays: List<String>
) {
    /**
     * Aliases with no state of their own: monthDesignation returns monthName and yearDesignation
     * returns epoch, such as "AH".
     */
    val monthDesignation get() = monthName
    val yearDesignation get() = epoch
}
