package com.obvorix.models.categoriesSearch

/**
 * One nearby place of a category search: its name, address lines, distance in km as shown, and
 * the coordinates from the search centre to the place.
 */
data class NearbyLocationData(
    val placeName: String,
    val placeAddress: String,
    val targetPlaceAddress: String,
    val placeDistance: String,
    val fromLatitude: Double,
    val fromLongitude: Double,
    val toLatitude: Double,
    val toLongitude: Double
)
