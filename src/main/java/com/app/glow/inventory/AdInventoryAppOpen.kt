/*
 * Keeps loaded app open ads in a process-wide map keyed by ad unit ID, one ad per unit; adding
 * under an existing ID replaces the earlier ad.
 */
package com.app.glow.inventory

import com.google.android.gms.ads.appopen.AppOpenAd

object AdInventoryAppOpen {
    private val adMap = mutableMapOf<String, AppOpenAd>()

    fun add(adUnitID: String, appOpenAd: AppOpenAd) {
        adMap[adUnitID] = appOpenAd
    }

    fun find(adUnitID: String): AppOpenAd? {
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
