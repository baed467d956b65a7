/*
 * Immutable record pairing a country name and GMT string with an integer image.
 */
package com.obvorix.data

data class ClockCountry(
    val name: String,
    val gmt: String,
    val flagImage: Int
)
