/*
 * Wraps a read-only list of Feature values so it can be passed as one object.
 */
package com.obvorix.models

data class PlacesResponse(
    val features: List<Feature>
)
