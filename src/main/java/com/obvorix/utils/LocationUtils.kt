/*
 * Groups location helpers that check whether the needed runtime permissions are held, launch a
 * request for them, log the result map, and turn a Location into a readable address. On Android 13
 * and later the notification permission is checked and requested together with location; on older
 * versions only location is involved. The caller owns the ActivityResultLauncher and passes its
 * result map to handlePermission.
 */
package com.obvorix.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import java.util.Locale

object LocationUtils {
    /**
     * True only if every listed permission is granted; coarse location alone does not count, since
     * only fine location is checked.
     */
    fun Context.checkPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
            ).all { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
            ).all { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
        }
    }

    fun handlePermission(permissions: Map<String, Boolean>) {
        // Only the first matching branch logs, so a granted fine location hides the other results;
        // for example, fine denied with coarse and notifications granted logs only the
        // approximate-location line.
        when {
            permissions.containsKey(android.Manifest.permission.ACCESS_FINE_LOCATION) && permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                Log.d("TAG", "requestLocationPermission: Precise location access granted")
            }

            permissions.containsKey(android.Manifest.permission.ACCESS_COARSE_LOCATION) && permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true -> {
                Log.d(
                    "TAG",
                    "requestLocationPermission: Only approximate location access granted."
                )
            }


            permissions.containsKey(android.Manifest.permission.POST_NOTIFICATIONS) && permissions[android.Manifest.permission.POST_NOTIFICATIONS] == true -> {
                Log.d("TAG", "POST NOTIFICATIONS granted.")
            }

            else -> {
                Log.d(
                    "TAG",
                    "requestLocationPermission: No location access granted."
                )
            }
        }
    }


    /**
     * Requests fine and coarse location together so the user can choose approximate access, which
     * handlePermission then reports.
     */
    fun launchPermission(locationPermissionRequest: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        } else {
            locationPermissionRequest.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        }
    }

    fun getAddress(location: Location, context: Context): String {
        val geocoder = Geocoder(context, Locale.getDefault())
        return try {
            // Get a list of addresses from the given latitude and longitude
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            addresses?.firstOrNull()?.let {
                val area = it.locality ?: ""
                val city = it.adminArea ?: ""
                val country = it.countryName ?: ""
                val street = it.thoroughfare ?: ""

                // Missing fields are left out. For example, with no street the text is "Area, City,
                // Country"; with no field at all it is "Unknown". This return leaves the function
                // directly.
                return listOf(street, area, city, country).filter { it.isNotEmpty() }.joinToString(", ").ifEmpty { "Unknown" }
            } ?: "Unknown"
        } catch (e: Exception) {
            // Any failure, such as a geocoder I/O error, also yields "Unknown" instead of
            // throwing.
            e.printStackTrace()
            "Unknown"
        }
    }
}
