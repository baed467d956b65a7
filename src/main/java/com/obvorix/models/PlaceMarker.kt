/*
 * Not a data class, so two markers with equal fields still differ by equals.
 */
package com.obvorix.models

class PlaceMarker(val latitude: Double, val longitude: Double, val title: String)
