/*
 * Holds loaded banner views in a singleton map keyed by ad unit ID; add overwrites, while remove
 * and clearAll only drop the map's references.
 */
package com.app.glow.inventory

import com.google.android.gms.ads.AdView

object AdInventoryBanner {
    private val adMap = mutableMapOf<String, AdView>()

    fun add(adUnitID: String, adView: AdView) {
        adMap[adUnitID] = adView
    }

    fun find(adUnitID: String): AdView? {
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
