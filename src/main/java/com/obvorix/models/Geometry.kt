/*
 * Holds coordinates as a list of Doubles, with no length or order enforced.
 */
package com.obvorix.models

data class Geometry(
    val coordinates: List<Double>
)
