/*
 * Compass option with an id, three image integers and isDegree, which defaults to false.
 */
package com.obvorix.models

data class CompassModel(
    val id: Int,
    val compassImg: Int,
    val qiblaImg: Int,
    val previewImg: Int,
    val isDegree: Boolean = false
)
