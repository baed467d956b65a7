/*
 * Runs after an interstitial load and decides whether to show it. If the user is premium, or the
 * inventory holds no ad for adUnitID, the listener gets false. Otherwise the listener is handed on
 * to AdGlow.showInterstitialAd.
 */
package com.app.glow.managers

import androidx.appcompat.app.AppCompatActivity
import com.app.glow.inventory.AdInventoryInterstitial
import com.google.android.gms.ads.interstitial.InterstitialAd
import unnamed.AdAnalyticInterstitial

internal class InterstitialAdShowCallback(
        private val listener:(Boolean) -> Unit,
        private val adUnitID: String,
        private val context: AppCompatActivity): (InterstitialAd) -> Unit {


    override fun invoke(ad: InterstitialAd) {
        try {
            // Premium is checked first, so a cached ad is never shown to a premium user.
            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                listener(false)
            } else {
                if (AdInventoryInterstitial.hasAd(adUnitID)) {
                    AdGlow.showInterstitialAd(context, adUnitID, listener)
                } else {
                    listener(false)
                    AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
                }
            }
        } catch (e: Exception) {
            // Any thrown exception ends in listener(false), including one thrown by the listener
            // itself.
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener(false)
        }
    }

}
