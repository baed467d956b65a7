/*
 * Immutable record of a country's capital, time zone names, coordinates and code.
 */
package com.obvorix.data

data class CountryTimeZone(
    val name: String,
    val capital: String,
    val timezones: List<String>,
    val latLng: List<Double>,
    val country_code: String
)
