/*
 * Looks up at most one address for a place name and stores it in the reference. A null geocoder
 * result throws here, and findLocation catches it.
 */
package com.obvorix.mapNav

import android.location.Address
import android.location.Geocoder
import android.util.Log
import java.util.Locale
import kotlin.jvm.internal.Ref

fun geocodeEndAddress(
    activity: NavigateToDestination,
    endResponses: Ref.ObjectRef<List<Address>>,
    endAddress: String
): Int {
    val geocoder = Geocoder(activity, Locale.getDefault())
    endResponses.element = geocoder.getFromLocationName(endAddress, 1)!!
    // Returns Log.d's int result, which findLocation ignores.
    return Log.d("MapInformation", "Geocoder End")
}
