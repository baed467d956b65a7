// Stands in for Google Mobile Ads' interstitial format (com.google.android.gms.ads.interstitial):
// load answers on the main looper; show reports shown, then dismissed, once per ad.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdServer
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        // The activity is unused: no screen appears, only the callbacks fire.
        AdServer.show(fullScreenContentCallback, shown)
        shown = true
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) =
            AdServer.load(context, adUnitId, { loadCallback.onAdLoaded(InterstitialAd(adUnitId)) }, loadCallback::onAdFailedToLoad)
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
