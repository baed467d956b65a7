/*
 * Caches loaded rewarded ads by ad unit ID in a singleton map; an unknown ID gives null or false,
 * and clearAll empties every unit at once.
 */
package com.app.glow.inventory

import com.google.android.gms.ads.rewarded.RewardedAd

object AdInventoryReward {
    private val adMap = mutableMapOf<String, RewardedAd>()

    fun add(adUnitID: String, rewardedAd: RewardedAd) {
        adMap[adUnitID] = rewardedAd
    }

    fun find(adUnitID: String): RewardedAd? {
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
