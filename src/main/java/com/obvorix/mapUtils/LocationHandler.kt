/*
 * Answers two location questions for an optional Activity: whether fine location permission is
 * granted and whether the GPS provider is switched on. Both checks return false for a null
 * activity or any thrown exception instead of propagating it.
 */
package com.obvorix.mapUtils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.app.ActivityCompat

object LocationHandler {
    val LOCATION_PERMISSION = 3


    fun isLocationApproved(activity: Activity?): Boolean {
        try {
            // The return inside let leaves the function directly, so only a null activity or a
            // caught exception falls through to false.
            activity?.let {
                return ActivityCompat.checkSelfPermission(
                    it, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            }
        } catch (e: Exception) { }
        return false
    }


    fun isGpsEnabled(activity: Activity?): Boolean {
        return try {
            activity?.let {
                val locationManager =
                    it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            }?:run {
                false
            }
        } catch (e: Exception) {
            false
        }
    }


}
