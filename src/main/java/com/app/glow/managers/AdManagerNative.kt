/*
 * Loads Google Mobile Ads native ads and renders them into a caller's NativeCategoryParent, which
 * then becomes the only child of a FrameLayout. The public entry points are function-typed
 * properties that hand off to private loaders. Each loader builds an AdLoader with video set to
 * start muted, and reports the loaded ad or a failure through the caller's listener. The inventory
 * variants use AdInventoryNative, keyed by inventory ID: they reuse a stored ad before making a
 * request, store each newly loaded ad there, and can optionally request a fresh ad in the
 * background. Each success or failure also sends an event to AdAnalyticNative.
 */
package com.app.glow.managers

import android.app.Activity
import android.widget.FrameLayout


import com.app.glow.inventory.AdInventoryNative
import com.app.glow.view.NativeCategoryParent
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import unnamed.AdAnalyticNative

/**
 * Keeps no state of its own; any ad kept between calls lives in AdInventoryNative.
 */
class AdManagerNative {

    /**
     * Always makes a new request and never touches the inventory; the listener gets true once the
     * view is attached, and false if loading fails.
     */
    val loadAndPopulateNativeAd: (
        activity: Activity,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) -> Unit =
        { context, adFrame, nativeCategory, adUnitID, listener ->
            managerLoadAndPopulateAd(context, adFrame, nativeCategory, adUnitID, listener)
        }

    /**
     * Shows an ad the caller already holds, synchronously and without a request, so the listener
     * always gets true.
     */
    val populateNativeAd: (
        nativeAd: NativeAd,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        listener: (Boolean) -> Unit
    ) -> Unit =
        { nativeAd, adFrame, nativeCategory, listener ->
            managerPopulateAd(nativeAd, adFrame, nativeCategory, listener)
        }

    /**
     * Hands back the loaded ad, or null on failure, without storing or showing it.
     */
    val loadNativeAd: (
        activity: Activity,
        adUnitID: String,
        listener: (NativeAd?) -> Unit
    ) -> Unit =
        { context, adUnitID, listener ->
            managerLoadNativeAd(context, adUnitID, listener)
        }

    val loadNativeAdInInventory: (
        activity: Activity,
        inventoryID: String,
        adUnitID: String,
        listener: (NativeAd?) -> Unit
    ) -> Unit =
        { context, inventoryID, adUnitID, listener ->
            if (AdInventoryNative.hasAd(inventoryID)) {
                // Answers at once from the inventory without a request; the value is whatever find
                // returns, so the listener's parameter stays nullable.
                listener(AdInventoryNative.find(inventoryID))
                AdAnalyticNative.adLoadedSuccessfully("Failed to load Ad as ad already loaded with same Ad id")
            } else {
                managerLoadNativeAdInInventory(context, inventoryID, adUnitID, listener)
            }
        }

    val populateNativeAdFromInventory: (
        activity: Activity,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        inventoryID: String,
        adUnitID: String,
        refreshAd: Boolean,
        listener: (Boolean) -> Unit
    ) -> Unit =
        { context, adFrame, nativeCategory, inventoryID, adUnitID, refreshAd, listener ->
            if (AdInventoryNative.hasAd(inventoryID)) {
                // If find yields null even though hasAd was true, nothing is shown and the
                // listener is not called.
                AdInventoryNative.find(inventoryID)?.let { nativeAd ->
                    managerPopulateAd(nativeAd, adFrame, nativeCategory, listener)
                }
                // The refresh starts after the stored ad is already on screen, so the new ad only
                // appears on a later call; the caller's listener is not told about it.
                if (refreshAd) {
                    managerLoadNativeAdInInventory(context, inventoryID, adUnitID) { nativeAd ->
                        if (nativeAd != null) {
                            AdAnalyticNative.adLoadedSuccessfully("Ad loaded and refresh successfully")
                        }
                    }
                }
            } else {
                // Takes the loading path that checks the inventory again and stores the result; if
                // that load fails, the callback gets null, nothing is shown, and the caller's
                // listener is never called.
                AdAnalyticNative.adFailedToShow("Failed to show as there is no any loaded Ad ")
                loadNativeAdInInventory(context, inventoryID, adUnitID) { nativeAd ->
                    if (nativeAd != null) {
                        managerPopulateAd(nativeAd, adFrame, nativeCategory, listener)
                    }
                }
            }
        }

    /**
     * Same as managerPopulateAd, but the ad comes straight from a new request.
     */
    private fun managerLoadAndPopulateAd(
        context: Activity,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        val builder = AdLoader.Builder(context, adUnitID)
        // Runs asynchronously once the SDK delivers an ad; the frame is cleared only then, so a
        // failed load leaves the previous content in place.
        builder.forNativeAd { nativeAd ->
            populateNativeAdView(nativeAd, nativeCategory)
            adFrame.removeAllViews()
            adFrame.addView(nativeCategory)
            listener(true)
            AdAnalyticNative.adLoadedSuccessfully("Add Loaded Successfully")
        }
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        // Only a load failure sends false; no other path reports failure to the caller.
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener(false)
                AdAnalyticNative.adFailedToLoad(
                    "One Failed to Load Banner Ad with error: ${loadAdError.message}"
                )
            }
        })
        val adLoader = builder.build()
        // Returns at once; the result arrives only through the callbacks registered above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun managerLoadNativeAd(
        context: Activity,
        adUnitID: String,
        listener: (nativeAd: NativeAd?) -> Unit
    ) {
        val builder = AdLoader.Builder(context, adUnitID)
        builder.forNativeAd { nativeAd ->
            listener(nativeAd)
            AdAnalyticNative.adLoadedSuccessfully("Add Loaded Successfully")
        }
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener(null)
                AdAnalyticNative.adFailedToLoad(
                    "One Failed to Load Banner Ad with error: ${loadAdError.message}"
                )
            }
        })
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun managerLoadNativeAdInInventory(
        context: Activity,
        inventoryID: String,
        adUnitID: String,
        listener: (nativeAd: NativeAd?) -> Unit
    ) {
        val builder = AdLoader.Builder(context, adUnitID)
        // The listener runs before the ad is added to the inventory, so a listener that reads
        // AdInventoryNative synchronously will not yet find this ad.
        builder.forNativeAd { nativeAd ->
            listener(nativeAd)
            AdInventoryNative.add(inventoryID, nativeAd)
            AdAnalyticNative.adLoadedSuccessfully("Add Loaded Successfully")
        }
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()
        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener(null)
                AdAnalyticNative.adFailedToLoad(
                    "One Failed to Load Banner Ad with error: ${loadAdError.message}"
                )
            }
        })
        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills the view, swaps it into the frame and reports true; it makes no request and never
     * reports false.
     */
    internal fun managerPopulateAd(
        nativeAd: NativeAd,
        adFrame: FrameLayout,
        nativeCategory: NativeCategoryParent<*>,
        listener: (Boolean) -> Unit
    ) {
        // The binding is filled before the view is attached, so the frame never shows empty asset
        // views.
        populateNativeAdView(nativeAd, nativeCategory)
        adFrame.removeAllViews()
        adFrame.addView(nativeCategory)
        listener(true)
        AdAnalyticNative.adShownSuccessfully("Ad Showed Full Screen Content")
    }

    private fun populateNativeAdView(
        nativeAd: NativeAd,
        categoryParent: NativeCategoryParent<*>
    ) {
        // Without a binding the method returns and nothing is filled, yet callers still attach the
        // view and report success.
        val nativeAdBinding = categoryParent.getNativeAdBinding() ?: return
        // Registers each asset view with the NativeAdView so the SDK can track impressions and
        // clicks on it.
        nativeAdBinding.mediaView = categoryParent.getAdMedia()
        nativeAdBinding.headlineView = categoryParent.getAdHeadline()
        nativeAdBinding.bodyView = categoryParent.getAdBody()
        nativeAdBinding.callToActionView = categoryParent.getAdCallToAction()
        nativeAdBinding.iconView = categoryParent.getAdAppIcon()
        nativeAdBinding.priceView = categoryParent.getAdPrice()
        nativeAdBinding.starRatingView = categoryParent.getAdStars()
        nativeAdBinding.storeView = categoryParent.getAdStore()
        nativeAdBinding.advertiserView = categoryParent.getAdAdvertiser()
        categoryParent.setAdHeadline(nativeAd.headline)
        val mediaContent = nativeAd.mediaContent
        // Media is set only when present; the other setters below pass on the SDK's values as they
        // come, nulls included.
        if (mediaContent != null) {
            categoryParent.setAdMedia(mediaContent)
        }
        categoryParent.setAdBody(nativeAd.body)
        categoryParent.setAdCallToAction(nativeAd.callToAction)
        categoryParent.setAdAppIcon(nativeAd.icon)
        categoryParent.setAdPrice(nativeAd.price)
        categoryParent.setAdStore(nativeAd.store)
        categoryParent.setAdStars(nativeAd.starRating)
        categoryParent.setAdAdvertiser(nativeAd.advertiser)
        // Comes last because the SDK expects every asset view to be registered before the ad is
        // bound to the NativeAdView.
        nativeAdBinding.setNativeAd(nativeAd)
    }

}
