/*
 * Keeps loaded interstitial ads for the life of the process, keyed by ad unit ID; a second add for
 * an ID replaces the first, and removing an absent ID does nothing.
 */
package com.app.glow.inventory

import com.google.android.gms.ads.interstitial.InterstitialAd

object AdInventoryInterstitial {
    private val adMap = mutableMapOf<String, InterstitialAd>()

    fun add(adUnitID: String, interstitialAd: InterstitialAd) {
        adMap[adUnitID] = interstitialAd
    }

    fun find(adUnitID: String): InterstitialAd? {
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
