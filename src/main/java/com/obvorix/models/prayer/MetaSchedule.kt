/*
 * Plain value holding a latitude, longitude pair and a time zone string.
 */
package com.obvorix.models.prayer

data class MetaSchedule(
    val latitude: Double,
    val longitude: Double,
    val timeZone: String
)
