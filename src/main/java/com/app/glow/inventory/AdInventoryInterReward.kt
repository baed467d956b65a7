/*
 * Stores loaded rewarded interstitial ads, one per ad unit ID. For an unknown ID, find gives null
 * and hasAd false. The count is of distinct IDs, so re-adding a unit leaves it unchanged.
 */
package com.app.glow.inventory

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

object AdInventoryInterReward {
    private val adMap = mutableMapOf<String, RewardedInterstitialAd>()

    fun add(adUnitID: String, rewardedInterstitialAd: RewardedInterstitialAd) {
        adMap[adUnitID] = rewardedInterstitialAd
    }

    fun find(adUnitID: String): RewardedInterstitialAd? {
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
