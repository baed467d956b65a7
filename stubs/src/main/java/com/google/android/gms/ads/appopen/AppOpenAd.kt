// Stands in for Google Mobile Ads' app-open format (com.google.android.gms.ads.appopen.AppOpenAd):
// load answers on the main looper; show reports shown, then dismissed, once per ad.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdServer
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity) {
        // Nothing appears on the activity; only the callbacks fire, from the main looper.
        AdServer.show(fullScreenContentCallback, shown)
        shown = true
    }

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: AppOpenAdLoadCallback) =
            AdServer.load(context, adUnitId, { loadCallback.onAdLoaded(AppOpenAd(adUnitId)) }, loadCallback::onAdFailedToLoad)
    }
}
