/*
 * Gates a native ad load behind premium and network checks. The listener gets null when either
 * check blocks the load or an exception is thrown. Otherwise AdGlow.adManagerNative.loadNativeAd
 * delivers the result.
 */
package com.app.glow.managers

import android.app.Activity
import com.app.glow.utility.network.NetworkManager
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.AdAnalyticInterstitial

internal object LoadNativeAdAction :
    (Activity, String, (NativeAd?) -> Unit) -> Unit {
    override fun invoke(
        context: Activity,
        adUnitID: String,
        listener: (NativeAd?) -> Unit
    ) {
        try {
            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                listener(null)
            } else {
                // Unlike the render actions, this one logs being offline as a load failure.
                if (!NetworkManager.isNetworkAvailable.get()) {
                    AdAnalyticInterstitial.adFailedToLoad("Failed To load No Internet")
                    listener.invoke(null)
                } else {
                    AdGlow.adManagerNative.loadNativeAd.invoke(context, adUnitID, listener)
                }
            }
        } catch (e: Exception) {
            // Null is the only failure signal, so a caller cannot tell premium, offline and error
            // cases apart.
            AdAnalyticInterstitial.adFailedToLoad("Load Exception : ${e.message}")
            listener.invoke(null)
        }
    }
}
