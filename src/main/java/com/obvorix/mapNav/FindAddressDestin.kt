/*
 * Reverse-geocodes a map location on the IO dispatcher, then shows the first matching address line
 * in the destination field. If nothing matches, it shows a toast and closes the activity instead.
 */
package com.obvorix.mapNav

import android.location.Address
import android.widget.Toast
import com.obvorix.mapUtils.MapLocation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.findAddressDestin(
    activity: NavigateToDestination,
    addresses: Ref.ObjectRef<List<Address>>,
    location: MapLocation
) {
    val geocodeJob = async(Dispatchers.IO) {
        geocodeDestinationAddress(activity, addresses, location)
    }
    // Awaiting here ensures the shared list read below already holds the lookup result.
    geocodeJob.await()

    try {
        if (addresses.element.isNotEmpty()) {
            addresses.element[0].getAddressLine(0)?.let { addressLine ->
                activity.runOnUiThread {
                    activity.binding.etTo.setText(addressLine)
                }
            }
        } else {
            Toast.makeText(activity.applicationContext, "Unstable Internet", Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    } catch (e: Exception) {
    }
}
