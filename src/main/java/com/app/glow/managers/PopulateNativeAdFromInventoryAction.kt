/*
 * Fills adFrame from the ad held under inventoryID, and forwards adUnitID and refreshAd unchanged
 * to AdGlow.adManagerNative.populateNativeAdFromInventory. This action only adds the premium,
 * network and exception guards, and each of them gives the listener false.
 */
package com.app.glow.managers

import android.app.Activity
import android.widget.FrameLayout
import com.app.glow.utility.network.NetworkManager
import com.app.glow.view.NativeCategoryParent
import unnamed.AdAnalyticInterstitial

internal object PopulateNativeAdFromInventoryAction :
    (Activity, FrameLayout, NativeCategoryParent<*>,String, String,Boolean, (Boolean) -> Unit) -> Unit {
    override fun invoke(
        context: Activity,
        adFrame: FrameLayout,
        category: NativeCategoryParent<*>,
        inventoryID:String,
        adUnitID:String,
        refreshAd:Boolean,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                listener(false)
            } else {
                // Here the listener is called before the analytics event, which is the reverse of
                // the premium branch's order.
                if (!NetworkManager.isNetworkAvailable.get()) {
                    listener.invoke(false)
                    AdAnalyticInterstitial.adFailedToShow("Failed To show No Internet")
                } else {
                    // refreshAd is never read in this action, so its effect lies wholly with the
                    // forwarded call.
                    AdGlow.adManagerNative.populateNativeAdFromInventory.invoke(context, adFrame, category, inventoryID,adUnitID,refreshAd,listener)
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener.invoke(false)
        }
    }
}
