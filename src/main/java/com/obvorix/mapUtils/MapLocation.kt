/*
 * Mutable latitude and longitude pair that Parcelize makes writable to a Parcel.
 */
package com.obvorix.mapUtils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapLocation(var placeLatitude: Double, var placeLongitude: Double): Parcelable
