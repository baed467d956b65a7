/*
 * Pairs a time string with an alarm flag that can change in place.
 */
package com.obvorix.models.prayer

data class Prayer(
    val time: String,
    var isAlarm: Boolean
) {
    companion object {
        val EMPTY = Prayer("-", false)
    }
}
