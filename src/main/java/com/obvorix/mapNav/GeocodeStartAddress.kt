/*
 * Reverse-geocodes a location into at most one address and writes it into the shared reference. A
 * null geocoder result throws, and findAddressStart catches it and treats it as an empty list.
 */
package com.obvorix.mapNav

import android.location.Address
import android.location.Geocoder
import com.obvorix.mapUtils.MapLocation
import java.util.Locale
import kotlin.jvm.internal.Ref

fun geocodeStartAddress(
    activity: NavigateToDestination, addresses: Ref.ObjectRef<List<Address>>, location: MapLocation
) {
    val geocoder = Geocoder(activity, Locale.getDefault())
    addresses.element =
        geocoder.getFromLocation(location.placeLatitude, location.placeLongitude, 1)!!
}
