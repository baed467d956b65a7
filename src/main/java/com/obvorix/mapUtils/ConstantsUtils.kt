package com.obvorix.mapUtils

/**
 * The start (the user's fix) and the destination of a route.
 */
object ConstantsUtils {
    var locationStart = MapLocation(0.0, 0.0)
    var locationDestination = MapLocation(0.0, 0.0)
}
