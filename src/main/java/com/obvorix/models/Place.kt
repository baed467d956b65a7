/*
 * Groups a name, an address and a coordinate pair as one comparable value.
 */
package com.obvorix.models

data class Place(
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
