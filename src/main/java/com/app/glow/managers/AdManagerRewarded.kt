/*
 * Loads and shows rewarded ads for each ad unit ID, keeping loaded ads in AdInventoryReward so
 * that a load request and a later show request use the same ad. A load either returns the cached
 * ad at once or races a new request against an 8-second timer on the main dispatcher, and
 * whichever side finishes first decides what the listener receives. Showing takes the cached ad
 * and attaches full-screen callbacks before calling show. Those callbacks remove the ad from the
 * cache, update AdGlow's shared isInterstitialShowing flag and dismiss its loading dialog. The
 * load path has to run first, because show reports false when nothing is cached.
 */
package com.app.glow.managers

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.app.glow.inventory.AdInventoryReward
import com.app.glow.utility.constants.Texts
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdAnalyticInterstitial

internal class AdManagerRewarded {

    fun loadRewardWithinTimeLimit(
        context: Activity,
        adUnitID: String,
        listener: (RewardedAd?) -> Unit
    ) {
        // A cached ad for the same unit is returned instead of making a new request, and the
        // listener still receives that ad even though the event is logged as a load failure.
        if (AdInventoryReward.hasAd(adUnitID)) {
            AdAnalyticInterstitial.adFailedToLoad("Failed to load Ad as ad already loaded with same Ad id")
            listener(AdInventoryReward.find(adUnitID))
        } else {
            managerLoadAdWithinTimeLimit(context, adUnitID, listener)
        }
    }

    private fun managerLoadAdWithinTimeLimit(
        context: Activity,
        adUnitID: String,
        listener: (RewardedAd?) -> Unit
    ) {
        // This flag is shared by the timer and the load callback. If the load finishes first,
        // job.cancel() stops the timer. If the timer fires first, the flag turns false and the
        // later load callbacks skip the listener.
        var isShowAdBasedOnTimeLimit = true
        // Stop waiting for the ad after 8 seconds
        val job = CoroutineScope(Dispatchers.Main).launch {
            // For example, if the ad loads after 9 seconds, the listener already got null at 8
            // seconds and gets nothing more, but onAdLoaded still caches the ad for
            // showRewardedAd.
            delay(8000L)
            isShowAdBasedOnTimeLimit = false
            AdAnalyticInterstitial.adFailedToShow(Texts.AD_SHOW_FAILED_TIME_RUN_OUT)
            AdGlow.loadingDialog?.dismiss()
            listener(null)
        }

        RewardedAd.load(context, adUnitID,
            AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    job.cancel()
                    // A failure before the deadline gives the listener null here. A failure after
                    // the deadline is only logged, because the timer already delivered null.
                    if (isShowAdBasedOnTimeLimit) listener(null)
                    AdAnalyticInterstitial.adFailedToLoad(Utils.generateError(adError))
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    job.cancel()
                    // The ad is stored before the time check, so an ad that arrives late can still
                    // be shown later through showRewardedAd.
                    AdInventoryReward.add(adUnitID, rewardedAd)
                    AdAnalyticInterstitial.adLoadedSuccessfully("Add Loaded Successfully")
                    if (isShowAdBasedOnTimeLimit) {
                        listener(rewardedAd)
                    }
                }
            })
    }

    fun showRewardedAd(
        context: AppCompatActivity,
        adUnitID: String,
        listener: ((Boolean) -> Unit)
    ) {
        if (AdInventoryReward.hasAd(adUnitID)) {
            val ad = AdInventoryReward.find(adUnitID)
            if (ad != null) {
                managerShowAd(ad, context, adUnitID, listener)
            }

        } else {
            AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
            listener(false)
        }
    }

    private fun managerShowAd(
        rewardedAd: RewardedAd,
        context: AppCompatActivity,
        adUnitID: String,
        listener: ((Boolean) -> Unit)
    ) {
        // The lifecycle state is read once, before showing. The failure callback therefore acts on
        // the state at show time: it dismisses the dialog at once if the activity was resumed, and
        // otherwise sets AdGlow's flag to dismiss it on resume.
        val isResumed =
            context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The ad is removed here and also when it is shown, so a displayed ad is never
                // served twice and the next show needs a fresh load.
                AdInventoryReward.remove(adUnitID)
                AdGlow.isInterstitialShowing.set(false)
                AdGlow.loadingDialog?.dismiss()
                listener(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                AdGlow.isInterstitialShowing.set(false)
                if (isResumed) {
                    AdGlow.loadingDialog?.dismiss()
                } else {
                    AdGlow.shouldDismissDialogOnResume.set(true)
                }
                listener(false)
                AdAnalyticInterstitial.adFailedToShow("Ad Failed To Show Full Screen Content")
            }

            override fun onAdShowedFullScreenContent() {
                AdInventoryReward.remove(adUnitID)
                AdAnalyticInterstitial.adShownSuccessfully("Ad Showed Full Screen Content")
                // The flag stays true while the rewarded ad is on screen and is cleared on
                // dismissal or failure; AppOpenAdManager reads it to skip app-open ads in the
                // meantime.
                AdGlow.isInterstitialShowing.set(true)
            }
        }

        // The reward callback only logs the reward item, while the listener receives true on
        // dismissal whether or not a reward was earned.
        rewardedAd.show(context) {
            Log.d("XYZ", "${javaClass.simpleName}  ${it.toString()}")
        }
    }
}
