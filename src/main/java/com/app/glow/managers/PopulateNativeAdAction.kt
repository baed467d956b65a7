/*
 * Renders an already loaded NativeAd into adFrame through AdGlow.adManagerNative.populateNativeAd.
 * It does this only for non-premium users with a network connection. A blocked or failing call
 * gives the listener false.
 */
package com.app.glow.managers

import android.widget.FrameLayout
import com.app.glow.utility.network.NetworkManager
import com.app.glow.view.NativeCategoryParent
import com.google.android.gms.ads.nativead.NativeAd
import unnamed.AdAnalyticInterstitial

internal object PopulateNativeAdAction :
    (NativeAd, FrameLayout, NativeCategoryParent<*>, (Boolean) -> Unit) -> Unit {
    override fun invoke(
        nativeAd: NativeAd,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                listener(false)
            } else {
                // The network is checked even though the ad is already loaded, so an offline
                // device never renders it through this path.
                if (!NetworkManager.isNetworkAvailable.get()) {
                    listener.invoke(false)
                    AdAnalyticInterstitial.adFailedToShow("Failed To show No Internet")
                } else {
                    AdGlow.adManagerNative.populateNativeAd.invoke(nativeAd, adFrame, nativeCategory,listener)
                }
            }
        } catch (e: Exception) {
            // This is logged with the Show Exception prefix, matching the other render actions.
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener.invoke(false)
        }
    }
}
