/*
 * Loads one app-open ad for a single ad unit ID and shows it when the app comes back to the
 * foreground. When registered, it records the last started activity through activity callbacks,
 * and on each process ON_START it tries to show the ad over that activity. A loaded ad is stored
 * in AdInventoryAppOpen along with a load timestamp, and it counts as expired four hours later.
 * Showing passes through a chain of guards, and each guard completes the listener without showing
 * the ad. After the ad is dismissed or fails to show, it is removed from the inventory and a new
 * load begins.
 */
package com.app.glow.managers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.app.glow.inventory.AdInventoryAppOpen
import com.app.glow.utility.constants.Const
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import unnamed.AdAnalyticAppOpen

/**
 * When isRegisterObserver is false, no callbacks are registered and nothing shows automatically,
 * so loadAd and showAdIfAvailable must be called directly.
 */
internal class AppOpenAdManager(
    app: Application,
    val appOpenID: String,
    isRegisterObserver: Boolean = true
) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * This holds the most recently started activity. It is not updated while isShowingAd is true,
     * so activities started during an ad do not replace it.
     */
    private var currentActivity: Activity? = null
    /**
     * This blocks overlapping load requests and is cleared in both load callbacks.
     */
    private var isLoadingAd = false
    private var isShowingAd = false
    /**
     * This is the epoch time in milliseconds of this instance's last successful load, and it stays
     * 0 until the first load succeeds.
     */
    private var loadTime: Long = 0

    init {
        if (isRegisterObserver) {
            app.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(MyObserver())
        }
    }

    fun loadAd(
        context: Context,
        onLoadedComplete: ((Boolean) -> Unit)? = null
    ) {
        if (AdGlow.isUserPremium.get()) {
            AdAnalyticAppOpen.adFailedToLoad("User is Premium")
            onLoadedComplete?.let { it(false) }
            return
        }
        // A load already in progress, or a fresh cached ad, reports true at once, even though that
        // in-progress load may still fail afterwards.
        if (isLoadingAd || isAdAvailable()) {
            AdAnalyticAppOpen.adFailedToLoad("Failed to load Ad as ad already loaded with same Ad id")
            onLoadedComplete?.let { it(true) }
            return
        }
        isLoadingAd = true
        val request = AdRequest.Builder().build()

        AppOpenAd.load(context, appOpenID, request, object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                AdAnalyticAppOpen.adFailedToLoad(Utils.generateError(adError))
                isLoadingAd = false
                onLoadedComplete?.let { it(false) }

            }

            override fun onAdLoaded(openAd: AppOpenAd) {
                super.onAdLoaded(openAd)
                isLoadingAd = false
                // Expiry is measured from this moment, not from the time the ad was shown.
                loadTime = Date().time
                AdInventoryAppOpen.add(appOpenID, openAd)
                AdAnalyticAppOpen.adLoadedSuccessfully("Add Loaded Successfully")
                onLoadedComplete?.let { it(true) }

            }
        })
    }

    fun showAdIfAvailable(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListenerNew
    ) {
        // The guards are checked in a fixed order, and the first one that matches ends the call
        // after completing the listener, so the caller always gets control back.
        if (Const.isShowingDialog) {
            AdAnalyticAppOpen.adFailedToShow("Ad Failed To Show As Already Showing")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        if (AdGlow.isUserPremium.get()) {
            AdAnalyticAppOpen.adFailedToLoad("User is Premium")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }
        if (isShowingAd) {
            AdAnalyticAppOpen.adFailedToShow("Ad Failed To Show As Already Showing")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        // If the ad is missing or expired, the listener completes immediately and a load starts.
        // The current foreground event does not wait for it, so only a later ON_START can show the
        // new ad.
        if (!isAdAvailable()) {
            AdAnalyticAppOpen.adFailedToShow("Failed to show as there is no any loaded Ad ")
            onShowAdCompleteListener.onShowAdComplete()
            loadAd(activity)
            return
        }

        // This depends on the flag that AdManagerRewarded sets while a rewarded ad is on screen.
        if (AdGlow.isInterstitialShowing.get()) {
            AdAnalyticAppOpen.adFailedToShow("Ad will not show as interstitial ad showing")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        // Exclusion matches by activity instance through contains on AdGlow.excludedActivityList.
        if (isInList(activity)) {
            AdAnalyticAppOpen.adFailedToShow("Add Will now show here as this activity is excluded ")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        // An excluded fragment blocks the ad only while it is both added and visible.
        if (isInFragmentList()) {
            AdAnalyticAppOpen.adFailedToShow("Add Will now show here as this fragment is excluded ")
            onShowAdCompleteListener.onShowAdComplete()
            return
        }

        val fullScreenContentCallback: FullScreenContentCallback =
            object : FullScreenContentCallback() {
                // Dismissal clears the showing state, drops the used ad and preloads the next one,
                // so the next return to the foreground has an ad ready.
                override fun onAdDismissedFullScreenContent() {
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    AdInventoryAppOpen.remove(appOpenID)
                    AdAnalyticAppOpen.adShownSuccessfully("Ad Showed Full Screen Content")
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    isShowingAd = false
                    onShowAdCompleteListener.onShowAdComplete()
                    AdInventoryAppOpen.remove(appOpenID)
                    loadAd(activity)
                    AdAnalyticAppOpen.adFailedToShow("Ad Failed To Show Full Screen Content${
                        Utils.generateError(
                            adError
                        )
                    }")

                }

                override fun onAdShowedFullScreenContent() {
                }
            }
        val ad =
            AdInventoryAppOpen.find(appOpenID)
        ad?.fullScreenContentCallback =fullScreenContentCallback
        // isShowingAd is set before show, so a second ON_START arriving during the ad is turned
        // away by the isShowingAd guard.
        isShowingAd = true
        ad?.show(activity)
    }

    private fun isAdAvailable(): Boolean {
        return (AdInventoryAppOpen.hasAd(appOpenID)) && wasLoadTimeLessThanFourHoursAgo()
    }

    /**
     * For example, an ad loaded 3 h 59 min ago gives 14,340,000 < 14,400,000 and is still valid,
     * while at exactly 4 hours the check fails. With loadTime 0, the difference is the whole epoch
     * time, so the check fails.
     */
    private fun wasLoadTimeLessThanFourHoursAgo(): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return (dateDifference < numMilliSecondsPerHour * 4)
    }

    /**
     * This is the only lifecycle callback with a body; the others are required by the interface
     * and left empty.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!isShowingAd) {
            currentActivity = activity
        }
    }

    private fun isInList(activity: Activity): Boolean {
        return AdGlow.excludedActivityList.contains(activity)
    }

    private fun isInFragmentList() : Boolean {

        for (fragment in AdGlow.excludedFragmentList) {
            if (fragment.isAdded && fragment.isVisible) {
                return true
            }
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    inner class MyObserver : LifecycleEventObserver {

        /**
         * ProcessLifecycleOwner sends ON_START when the app as a whole moves to the foreground.
         * The no-op listener shows that this automatic path needs no follow-up action.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_START) {
                currentActivity?.let {
                    showAdIfAvailable(it, object : OnShowAdCompleteListenerNew {
                        override fun onShowAdComplete() {}
                    })
                }
            }
        }
    }
}
