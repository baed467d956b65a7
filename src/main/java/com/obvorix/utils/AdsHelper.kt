/*
 * Runs navigation callbacks behind interstitial ads, unless the "appPurchases" flag is set, in
 * which case the callback runs at once. A shared click counter, seeded from the "isFirst"
 * preference, spaces out ads in showInterstitialAd. showInterstitialAdEveryTime requests an ad on
 * each call but still advances the counter.
 */
package com.obvorix.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.app.glow.managers.AdGlow
import com.obvorix.R

object AdsHelper {


    /**
     * Starts at 1 once an earlier session has set "isFirst", so the first click of a later launch
     * skips the ad; on a fresh install, click 0 shows one.
     */
    private var clicks = if (Prefs.preferences.getBoolean("isFirst", false)) 1 else 0

    fun showInterstitialAd(
        hostFragment: Fragment?,
        context: AppCompatActivity,
        callBack: () -> Unit
    ) {
        if (Prefs.preferences.getBoolean("appPurchases", false)) {
            callBack.invoke()
            return
        }
        // An ad is shown only on every fourth click
        if (clicks % 4 == 0) {
            val interstitialId = context.getString(R.string.interstitialId)
            // The callback runs inside the ad's completion lambda, and that lambda then requests
            // the next interstitial.
            AdGlow.showInterstitialAd(context, interstitialId) {
                callBack.invoke()
                AdGlow.loadInterstitialAd(context, interstitialId) {

                }
            }

        } else {
            callBack.invoke()
        }
        clicks++
        Prefs.set("isFirst", true)
    }

    fun showInterstitialAdEveryTime(
        hostFragment: Fragment?,
        context: AppCompatActivity,
        callBack: () -> Unit
    ) {
        if (Prefs.preferences.getBoolean("appPurchases", false)) {
            callBack.invoke()
            return
        }
        AdGlow.loadAndShowInterstitialAdNavigate(
            hostFragment,
            context,
            context.getString(R.string.interstitialId)
        ) {
            callBack.invoke()

        }
        clicks++
    }
}
