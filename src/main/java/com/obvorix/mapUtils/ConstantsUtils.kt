/*
 * Shared map state: start and destination holders, both at (0.0, 0.0) until set, and a base URL
 * that reads the system property on every access and otherwise falls back to the SDK's default.
 */
package com.obvorix.mapUtils

import com.mapbox.core.constants.Constants

object ConstantsUtils {

    /** The start of a route: the device's fix, mirrored here by MainActivity. */
    val locationStart = MapLocation(0.0, 0.0)

    /** The place a route goes to, set before NavigateToDestination starts. */
    val locationDestination = MapLocation(0.0, 0.0)

    /**
     * Base URL of Mapbox's geocoding and directions requests: the SDK's own, unless the system
     * property mapbox.api.url points runs at another server (a replacement).
     */
    val mapboxBaseUrl: String
        get() = System.getProperty("mapbox.api.url", Constants.BASE_API_URL)
}
