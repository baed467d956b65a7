/*
 * Stand-in for Google Play services' fused location provider (com.google.android.gms.location),
 * which is not on this host: it hands on to the platform's LocationManager, whose fixes a run can set.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

class FusedLocationProviderClient(private val context: Context) {

    /** The newest last-known fix of the platform's providers, or null when there is none. */
    val lastLocation: Task<Location?>
        @SuppressLint("MissingPermission")
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Takes the newest platform fix by time, skipping providers that throw; the returned
            // task is already complete.
            val newest = manager.allProviders
                .mapNotNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }
            return Tasks.forResult(newest)
        }
}
