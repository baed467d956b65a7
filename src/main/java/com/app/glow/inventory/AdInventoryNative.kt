/*
 * Maps each ad unit ID to one loaded native ad for the whole process; getLoadedAdCount is the
 * number of distinct IDs currently held.
 */
package com.app.glow.inventory

import com.google.android.gms.ads.nativead.NativeAd

object AdInventoryNative {
    private val adMap = mutableMapOf<String, NativeAd>()

    fun add(adUnitID: String, nativeAd: NativeAd) {
        adMap[adUnitID] = nativeAd
    }

    fun find(adUnitID: String): NativeAd? {
        return adMap[adUnitID]
    }

    fun hasAd(adUnitID: String): Boolean {
        return adMap.containsKey(adUnitID)
    }

    fun remove(adUnitID: String) {
        adMap.remove(adUnitID)
    }

    fun clearAll() {
        adMap.clear()
    }

    fun getLoadedAdCount(): Int {
        return adMap.size
    }
}
