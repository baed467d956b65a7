/*
 * Reverse-geocodes a map location off the main thread and fills the start field with the first
 * address line found. A failed or empty lookup leaves the field as it is, so the flow can continue
 * without a start address.
 */
package com.obvorix.mapNav

import android.location.Address
import com.obvorix.mapUtils.MapLocation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.findAddressStart(
    activity: NavigateToDestination,
    addresses: Ref.ObjectRef<List<Address>>,
    location: MapLocation
) {
    val geocodeJob = async(Dispatchers.IO) {
        try {
            geocodeStartAddress(activity, addresses, location)
        } catch (e: Exception) {
            // No network or no answer counts as no match, and the destination lookup still runs.
            addresses.element = emptyList()
        }
    }
    // The list is read only after the IO job finishes, so it is never read while still being
    // written.
    geocodeJob.await()

    try {
        if (addresses.element.isNotEmpty()) {
            // The text is posted to the UI thread because this coroutine may not be running on it.
            addresses.element[0].getAddressLine(0)?.let { addressLine ->
                activity.runOnUiThread {
                    activity.binding.editText.setText(addressLine)
                }
            }
        }
    } catch (e: Exception) {
    }
}
