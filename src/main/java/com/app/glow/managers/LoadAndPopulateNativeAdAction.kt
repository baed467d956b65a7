/*
 * Guards a combined native load-and-render. Premium users and offline states get listener(false).
 * In every other case all arguments go unchanged to
 * AdGlow.adManagerNative.loadAndPopulateNativeAd, which then owns the listener. Both flags are
 * read at the moment of the call.
 */
package com.app.glow.managers

import android.app.Activity
import android.widget.FrameLayout
import com.app.glow.utility.network.NetworkManager
import com.app.glow.view.NativeCategoryParent
import unnamed.AdAnalyticInterstitial

internal object LoadAndPopulateNativeAdAction :
    (Activity, FrameLayout, NativeCategoryParent<*>, String, (Boolean) -> Unit) -> Unit {
    override fun invoke(
        context: Activity,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                listener(false)
            } else {
                // Being offline is logged as a show failure, while the premium case above is
                // logged as a load failure.
                if (!NetworkManager.isNetworkAvailable.get()) {
                    listener.invoke(false)
                    AdAnalyticInterstitial.adFailedToShow("Failed To show No Internet")
                } else {
                    AdGlow.adManagerNative.loadAndPopulateNativeAd.invoke(
                        context,
                        adFrame,
                        nativeCategory,
                        adUnitID,
                        listener
                    )
                }
            }
        } catch (e: Exception) {
            // This catches exceptions from the checks, the forwarded call and the listener alike,
            // and each one answers false.
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener.invoke(false)
        }
    }
}
