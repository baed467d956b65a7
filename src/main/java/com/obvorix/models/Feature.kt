/*
 * Pairs a Properties value with its Geometry to form one place feature.
 */
package com.obvorix.models

data class Feature(
    val properties: Properties,
    val geometry: Geometry
)
