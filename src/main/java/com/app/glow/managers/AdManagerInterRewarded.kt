/*
 * Loads and shows rewarded interstitial ads keyed by ad unit ID, caching loaded ads in
 * AdInventoryInterReward. A load call first returns any cached ad for that ID; otherwise it
 * requests a new one while a 4-second main-thread coroutine races the request and hands the
 * listener null if time runs out. Showing needs an ad already in the inventory, so a load for the
 * same ID has to come first. The show path installs full-screen callbacks that remove the ad once
 * it is displayed, toggle AdGlow.isInterstitialShowing, and dismiss AdGlow.loadingDialog,
 * reporting true on dismissal or false on failure.
 */
package com.app.glow.managers

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.app.glow.inventory.AdInventoryInterReward
import com.app.glow.utility.constants.Texts
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdAnalyticInterstitial

class AdManagerInterRewarded {
    fun loadInterRewardWithinTimeLimit(
        context: Activity,
        adUnitID: String,
        listener: ((RewardedInterstitialAd?) -> Unit)
    ) {
        // A cached ad is reused without a network request, and the analytics event is still logged
        // as a load failure.
        if (AdInventoryInterReward.hasAd(adUnitID)) {
            AdAnalyticInterstitial.adFailedToLoad("Failed to load Ad as ad already loaded with same Ad id")
            listener(AdInventoryInterReward.find(adUnitID))
            return
        }
        managerLoadAdWithinTimeLimit(context, adUnitID, listener)
    }

    private fun managerLoadAdWithinTimeLimit(
        context: Activity,
        adUnitID: String,
        listener: ((RewardedInterstitialAd?) -> Unit)
    ) {
        // Shared by the timeout coroutine and the load callbacks: once the timer has fired, a
        // later load result is no longer passed to the listener.
        var isShowAdBasedOnTimeLimit = true
        // Gives up waiting for the ad after 4 seconds
        val maximumUserStayJob = CoroutineScope(Dispatchers.Main).launch {
            delay(4000L)
            isShowAdBasedOnTimeLimit = false
            AdAnalyticInterstitial.adFailedToShow(Texts.AD_SHOW_FAILED_TIME_RUN_OUT)
            AdGlow.loadingDialog?.dismiss()
            listener.invoke(null)
        }

        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(
            context,
            adUnitID,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {

                override fun onAdLoaded(rewardedInterstitialAd: RewardedInterstitialAd) {
                    // Cancelling the timer first keeps the timeout path from also invoking the
                    // listener with null.
                    maximumUserStayJob.cancel()
                    // The ad is cached even when it arrives after the timeout, so the next load
                    // call for this ID returns it at once.
                    AdInventoryInterReward.add(adUnitID, rewardedInterstitialAd)
                    AdAnalyticInterstitial.adLoadedSuccessfully("Add Loaded Successfully")
                    if (isShowAdBasedOnTimeLimit) {
                        listener(rewardedInterstitialAd)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    maximumUserStayJob.cancel()
                    // After a timeout the listener already received null, so a late failure is
                    // only logged.
                    if (isShowAdBasedOnTimeLimit) listener(null)
                    AdAnalyticInterstitial.adFailedToLoad(Utils.generateError(adError))
                }
            })
    }

    fun showInterstitialAd(
        context: AppCompatActivity,
        adUnitID: String,
        listener: ((Boolean) -> Unit)
    ) {
        // No load is attempted here; without a cached ad the caller gets false straight away.
        if (AdInventoryInterReward.hasAd(adUnitID).not()) {
            AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
            listener.invoke(false)
            return
        }
        managerShowAd(
            rewardedInterstitialAd = AdInventoryInterReward.find(adUnitID) ?: return,
            context, adUnitID, listener
        )

    }

    private fun managerShowAd(
        rewardedInterstitialAd: RewardedInterstitialAd,
        context: AppCompatActivity,
        adUnitID: String,
        listener: ((Boolean) -> Unit)
    ) {
        // Read once before showing, so the failure callback uses the lifecycle state at show time,
        // not at failure time.
        val currentActiveLifecycleAvailable =
            context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        /**
         * Handling Full Screen Content Call Back !!
         * */
        rewardedInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                AdGlow.isInterstitialShowing.set(false)
                AdGlow.loadingDialog?.dismiss()
                listener.invoke(true)
            }

            override fun onAdShowedFullScreenContent() {
                // Removing on display means a second show for this ID returns false until a new ad
                // is loaded.
                AdInventoryInterReward.remove(adUnitID)
                AdAnalyticInterstitial.adShownSuccessfully("Ad Showed Full Screen Content")
                AdGlow.isInterstitialShowing.set(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdGlow.isInterstitialShowing.set(false)
                if (currentActiveLifecycleAvailable) {
                    AdGlow.loadingDialog?.dismiss()
                } else {
                    // The dialog is not dismissed while the activity is below RESUMED; the flag
                    // defers that to resume.
                    AdGlow.shouldDismissDialogOnResume.set(true)
                }
                listener.invoke(false)
                AdAnalyticInterstitial.adFailedToShow("Ad Failed To Show Full Screen Content")
            }
        }
        // The reward item is only logged, so the listener's true result does not depend on a
        // reward being earned.
        rewardedInterstitialAd.show(context) { rewardItem ->
            Log.d("XYZ", "${this::class.java.simpleName}  $rewardItem")
        }
    }


}
