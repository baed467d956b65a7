/*
 * One-method callback; the Boolean is true when online and false when offline.
 */
package com.app.glow.utility.network

/**
 * Told by NetworkManager, on the main thread, whether the device is online.
 */
interface NetworkConnectionListener {
    fun onConnectionUpdate(isOnline: Boolean)
}
