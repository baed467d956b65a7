/*
 * Turns a banner's Mobile Ads load callbacks into one Boolean for the caller, logging the outcome
 * through AdAnalyticBanner before calling back. The observer below ties an AdView's destroy to its
 * owner's lifecycle.
 */
package com.app.glow.managers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.app.glow.inventory.AdInventoryBanner
import com.app.glow.utility.constants.Texts
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import unnamed.AdAnalyticBanner

/**
 * Reports a banner load to the caller. When given the unit ID and its view, a loaded banner is
 * kept in AdInventoryBanner so a later show or destroy finds it.
 */
internal class LoadAdaptiveBannerListener(
    private val listener: (Boolean) -> Unit,
    private val adUnitID: String? = null,
    private val adView: AdView? = null
) : AdListener() {

    override fun onAdLoaded() {
        // Both values must be non-null for the banner to be stored. If either is missing, the load
        // still reports true.
        if (adUnitID != null && adView != null) {
            AdInventoryBanner.add(adUnitID, adView)
        }
        AdAnalyticBanner.adLoadedSuccessfully(Texts.AD_LOAD_SUCCESSFULLY)
        listener(true)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The LoadAdError goes through Utils.generateError for analytics only; the caller learns
        // just false, not why.
        AdAnalyticBanner.adFailedToLoad(Utils.generateError(adError))
        listener(false)
    }
}

/** The collapsible forms report and keep their banners the same way. */
internal typealias LoadCollapsibleBannerListener = LoadAdaptiveBannerListener
internal typealias LoadCollapsibleBannerFragmentListener = LoadAdaptiveBannerListener
internal typealias ShowCollapsibleBannerListener = LoadAdaptiveBannerListener

/**
 * Destroys a host fragment's collapsible banner with the fragment.
 */
internal class LifecycleObserverLoadCollapsibleBannerFragment(private val adView: AdView) : DefaultLifecycleObserver {
    /**
     * Only onDestroy is overridden, so stops and pauses leave the banner alone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        adView.destroy()
    }
}
