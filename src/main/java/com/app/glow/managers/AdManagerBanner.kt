/*
 * Loads Google Mobile Ads banner views and either shows them at once in a caller's FrameLayout or
 * keeps them for later. AdInventoryBanner holds those later views under their ad unit ID. Each
 * load path builds an AdRequest, creates an AdView for the activity, sets its ad unit ID and
 * listener, sizes it with AdaptiveAds and then calls loadAd. The outcome reaches the caller
 * through a Boolean callback. Collapsible variants attach an extras Bundle for the AdMob adapter.
 * showAdaptiveBanner and destroyAdBanner act only on views that AdInventoryBanner already holds
 * under the given ID.
 */
package com.app.glow.managers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.app.glow.inventory.AdInventoryBanner
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.UUID
import unnamed.AdAnalyticBanner

class AdManagerBanner {

    fun destroyAdBanner(
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {
      // The container is cleared first so the AdView is detached before it is destroyed, and the
      // entry is removed afterwards. removeAllViews drops every child of the container, not just
      // the banner. listener(false) means nothing was held under this ID, and in that case the
      // container is left untouched.
      if(AdInventoryBanner.hasAd(adUnitID)){
          adViewContainer.removeAllViews()
          AdInventoryBanner.find(adUnitID)?.destroy()
          AdInventoryBanner.remove(adUnitID)
          listener(true)
      }
        else {
            listener(false)
        }
    }


    /**
     * Nothing is attached to a container here. The new view and its ID go to
     * LoadAdaptiveBannerListener, whose code decides what happens when the load succeeds or fails.
     */
    fun loadAdaptiveBanner(
        context: Activity,
        adUnitID:String,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val adRequest = AdRequest.Builder().build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adView.adListener = LoadAdaptiveBannerListener(listener, adUnitID, adView)
        Log.d("XYZ", "loadAdaptiveBanner: ${AdaptiveAds(context).adSize}")
        // The size and ad unit ID are set before loadAd, because the SDK needs both before it can
        // load a request.
        adView.setAdSize((AdaptiveAds(context).adSize))
        adView.loadAd(adRequest)
    }

    fun showAdaptiveBanner(
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {
        // The stored view is added without being taken out of the inventory, so it must not still
        // have a parent. addView throws when a child is already attached elsewhere.
        if(AdInventoryBanner.hasAd(adUnitID)){
            adViewContainer.removeAllViews()
            adViewContainer.addView(AdInventoryBanner.find(adUnitID))
            AdAnalyticBanner.adLoadedSuccessfully("Add Loaded Successfully")
            listener(true)
        }else {

            AdAnalyticBanner.adFailedToShow("Failed to show as there is no any loaded Ad ")
            listener(false)
        }
    }

    /**
     * The view is attached before loading so it fills in place when the ad arrives. The anonymous
     * listener only forwards success or failure. Nothing is stored in AdInventoryBanner, so
     * showAdaptiveBanner and destroyAdBanner cannot reach this view.
     */
    fun loadAndShowAdaptiveBanner(
        context: Activity,
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val adRequest = AdRequest.Builder().build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener(true)
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                listener(false)
            }
        }
        adView.setAdSize((AdaptiveAds(context).adSize))
        adView.loadAd(adRequest)
    }

    /**
     * This is the same flow as loadAndShowAdaptiveBanner, except the size comes from adSizeG: an
     * inline adaptive size capped at 300 dp high.
     */
    fun loadAndShowInlineAdaptiveBanner(
        context: Activity,
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val adRequest = AdRequest.Builder().build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener(true)
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                listener(false)
            }
        }
        adView.setAdSize((AdaptiveAds(context).adSizeG))
        adView.loadAd(adRequest)
    }

    /**
     * This is the same flow again, but it uses adSizeG2, whose height cap is 150 dp.
     */
    fun loadAndShowInlineAdaptiveBannerSup(
        context: Activity,
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val adRequest = AdRequest.Builder().build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener(true)
            }
            override fun onAdFailedToLoad(adError: LoadAdError) {
                listener(false)
            }
        }
        adView.setAdSize((AdaptiveAds(context).adSizeG2))
        adView.loadAd(adRequest)
    }

    fun loadAndShowCollapsibleBanner(
        context: Activity,
        align:String,
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        // The align string is passed through unchanged as the collapsible value. A new random UUID
        // on every call gives each request its own collapsible_request_id.
        val extras = Bundle()
        extras.putString("collapsible", align)
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)

        // The single-argument listener gets only the callback, so this view is not kept under its
        // ID.
        adView.adListener = LoadCollapsibleBannerListener(listener)

        adView.setAdSize((AdaptiveAds(context).adSize))
        adView.loadAd(adRequest)
    }

    fun loadAndShowCollapsibleBannerFragment(
        context: Activity,
        hostFragment: Fragment,
        align:String,
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val extras = Bundle()
        extras.putString("collapsible", align)
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)

        // The observer is bound to the fragment's lifecycle and holds the AdView. It is registered
        // before loading, so it is in place for the view's whole life in that fragment.
        hostFragment.lifecycle.addObserver(LifecycleObserverLoadCollapsibleBannerFragment(adView))
        adView.adListener = LoadCollapsibleBannerFragmentListener(listener)
        adView.setAdSize((AdaptiveAds(context).adSize))
        adView.loadAd(adRequest)
    }

    fun loadCollapsibleBanner(
        context: Activity,
        align:String,
        adUnitID:String,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val extras = Bundle()
        extras.putString("collapsible", align)
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID

        adView.adListener = LoadCollapsibleBannerListener(listener,adUnitID,adView)

        adView.setAdSize((AdaptiveAds(context).adSize))
        adView.loadAd(adRequest)
    }

    /**
     * Every call builds a new collapsible request and a new AdView rather than reading
     * AdInventoryBanner. The view is placed into the container before it loads, and
     * ShowCollapsibleBannerListener receives the callback, the ID and the view.
     */
    fun showCollapsibleBanner(
        context: Activity,
        align:String,
        adUnitID:String,
        adViewContainer: FrameLayout,
        listener: (hasLoad:Boolean) -> Unit
    ) {

        val extras = Bundle()
        extras.putString("collapsible", align)
        extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        val adRequest: AdRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        val adView = AdView(context)
        adView.adUnitId = adUnitID
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)

        adView.adListener = ShowCollapsibleBannerListener(listener,adUnitID,adView)

        adView.setAdSize((AdaptiveAds(context).adSize))
        adView.loadAd(adRequest)
    }


    /**
     * Each getter reads the current displayMetrics on every access, so the sizes follow rotation
     * or resizing and nothing is cached. The width in dp is widthPixels / density, truncated to an
     * integer. For example, 1080 px at density 2.75 gives 392.7, which becomes 392 dp.
     */
    class AdaptiveAds(private val context: Context) {
        // Ad width in dp is the full screen width
        val adSize: AdSize
            get() {
                val outMetrics: DisplayMetrics = context.resources.displayMetrics
                val density: Float = outMetrics.density
                val adWidthPixels: Float = outMetrics.widthPixels.toFloat()
                val adWidth = (adWidthPixels / density).toInt()
                // This asks for an anchored adaptive size for the current orientation at the full
                // screen width. The SDK picks the height.
                return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
            }

        val adSizeG: AdSize
            get() {
                val outMetrics: DisplayMetrics = context.resources.displayMetrics
                val density: Float = outMetrics.density
                val adWidthPixels: Float = outMetrics.widthPixels.toFloat()
                val adWidth = (adWidthPixels / density).toInt()
                // This is an inline adaptive size at the full width, and the SDK may choose any
                // height up to 300 dp.
                return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 300)
            }

        val adSizeG2: AdSize
            get() {
                val outMetrics: DisplayMetrics = context.resources.displayMetrics
                val density: Float = outMetrics.density
                val adWidthPixels: Float = outMetrics.widthPixels.toFloat()
                val adWidth = (adWidthPixels / density).toInt()
                // This is the same calculation as adSizeG, with the height capped at 150 dp
                // instead.
                return AdSize.getInlineAdaptiveBannerAdSize(adWidth, 150)
            }

    }
}
