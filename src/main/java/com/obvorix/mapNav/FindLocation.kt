/*
 * Forward-geocodes a typed destination name and stores its coordinates in the shared
 * ConstantsUtils.locationDestination. It then writes the matched address into the destination
 * field and asks the activity for a "driving" route there. The lookup runs on the IO dispatcher
 * and is awaited before its result is read. Each exit path dismisses the activity's progress
 * dialog, whether the lookup throws, finds nothing or succeeds.
 */
package com.obvorix.mapNav

import android.location.Address
import android.util.Log
import com.mapbox.geojson.Point
import com.obvorix.mapUtils.ConstantsUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.chromium.base.ThreadUtils

internal suspend fun CoroutineScope.findLocation(
    activity: NavigateToDestination,
    endResponses: Ref.ObjectRef<List<Address>>,
    endAddress: String
) {
    try {
        Log.d("MapInformation", "Addresses are equals")

        // geocodeEndAddress throws when the geocoder fails or returns null, and await rethrows
        // that exception into the catch below.
        val geocodeJob = async(Dispatchers.IO) {
            geocodeEndAddress(activity, endResponses, endAddress)
        }
        geocodeJob.await()
    } catch (e: Exception) {
        Log.d("MapInformation", e.message.toString())
        ThreadUtils.runOnUiThread {
            activity.progressDialog?.dismiss()
        }
        // Returning here skips routing, because there is no usable result.
        return
    }

    try {
        if (endResponses.element.isNotEmpty()) {
            Log.d("MapInformation", "Both Response are ready")
            // The route point below is built from this shared object, so both fields must be set
            // first.
            ConstantsUtils.locationDestination.apply {
                placeLatitude = endResponses.element[0].latitude
                placeLongitude = endResponses.element[0].longitude
            }

            ThreadUtils.runOnUiThread {
                activity.progressDialog?.dismiss()
            }

            activity.binding.etTo.setText(endResponses.element[0].getAddressLine(0))
            Log.d("MapInformation", "End Address: ${endResponses.element[0].getAddressLine(0)}")

            // Point.fromLngLat takes longitude first, the reverse of the latitude/longitude order
            // used above.
            val point = Point.fromLngLat(
                ConstantsUtils.locationDestination.placeLongitude,
                ConstantsUtils.locationDestination.placeLatitude
            )
            activity.findRoute(point, "driving")
        } else {
            Log.d("MapInformation", "Both Response not ready")
            ThreadUtils.runOnUiThread {
                activity.progressDialog?.dismiss()
            }
        }
    } catch (e: Exception) {
        Log.d("MapInformation", e.message.toString())
        ThreadUtils.runOnUiThread {
            activity.progressDialog?.dismiss()
        }
    }
}
