/*
 * Reverse-geocodes a location into at most one address and stores it in the shared reference,
 * which callers read after awaiting.
 */
package com.obvorix.mapNav

import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.obvorix.mapUtils.MapLocation
import java.io.IOException
import java.util.Locale
import kotlin.jvm.internal.Ref

fun geocodeDestinationAddress(
    activity: NavigateToDestination,
    addresses: Ref.ObjectRef<List<Address>>,
    location: MapLocation
) {
    val geocoder = Geocoder(activity, Locale.getDefault())
    try {
        // A null result, like an empty one, counts as no match.
        addresses.element = geocoder.getFromLocation(
            location.placeLatitude, location.placeLongitude, 1
        ) ?: emptyList()
    } catch (e: IOException) {
        // An I/O failure, such as no network or no geocoder service, is logged and then stored as
        // an empty list.
        Log.e("GeocodingError", "Geocoding failed: ${e.message}")
        addresses.element = emptyList()
    }
}
