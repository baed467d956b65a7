package com.app.glow.managers

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.app.glow.R
import com.app.glow.inventory.AdInventoryInterstitial
import com.app.glow.utility.constants.Texts
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdAnalyticInterstitial

class AdManagerInterstitial {
    /**
     * This method is to load interstitial on Splash within the maximum splash stay duration
     *
     * @param context: Used to load AD
     * @param adUnitID: AD id to be load
     * @param listener: Used to notify exact state of AD
     */
    fun showSplashInterstitial(
        context: Activity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        // Both flags are captured by the timeout job and the load callbacks. Once the timeout
        // clears them, a load result that arrives later is ignored and the listener is not called
        // a second time.
        var isShowAdBasedOnTimeLimit = true
        var isShowFailedTimeLimit = true

        val adRequest = AdRequest.Builder().build()

        // Fires after MAXIMUM_USER_STAY_DURATION_ON_SPLASH unless a load callback cancels it
        // first, and reports false so the splash can move on.
        val maximumUserStayJob = CoroutineScope(Dispatchers.Main).launch {
            delay(AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH)
            isShowAdBasedOnTimeLimit = false
            isShowFailedTimeLimit = false
            AdAnalyticInterstitial.adFailedToShow(Texts.AD_SHOW_FAILED_TIME_RUN_OUT)
            listener(false)
        }

        InterstitialAd.load(
            context,
            adUnitID,
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    maximumUserStayJob.cancel()
                    if (isShowFailedTimeLimit) {
                        listener(false)
                        AdAnalyticInterstitial.adFailedToLoad(Utils.generateError(adError))
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    maximumUserStayJob.cancel()
                    if (isShowAdBasedOnTimeLimit) {
                        // Keep the loaded Ad so the calling location can show it
                        AdInventoryInterstitial.add(adUnitID, interstitialAd)
                        listener(true)
                        AdAnalyticInterstitial.adLoadedSuccessfully("Add Loaded Successfully")
                    }
                }
            })

    }

    /**
     * This method is to load and show interstitial
     *
     * @param context: Used to load and show AD
     * @param adUnitID: AD id to load and show AD
     * @param listener: Used to notify exact state of AD
     */
    fun loadAndShowInterstitial(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        managerLoadAndShowAd(context, adUnitID, listener)
    }

    /**
     * This method is to load only interstitial
     *
     * @param context: Used to load  AD
     * @param adUnitID: AD id to only load AD
     * @param listener: Used to notify exact state of AD
     */
    fun loadInterstitial(
        context: Activity,
        adUnitID: String,
        listener: (InterstitialAd?) -> Unit
    ) {
        // An ad already held for this id is returned without a new request. This is logged as a
        // load failure, but the listener still receives the stored ad.
        if (AdInventoryInterstitial.hasAd(adUnitID)) {
            AdAnalyticInterstitial.adFailedToLoad("Failed to load Ad as ad already loaded with same Ad id")
            listener(AdInventoryInterstitial.find(adUnitID))
        } else {
            managerLoadAd(context, adUnitID, listener)
        }
    }

    /**
     * This method is to load only interstitial within a time limit i.e. it'll return either interstitial or
     * null once the time runs out
     *
     * @param context: Used to load  AD
     * @param adUnitID: Ad id to only load AD
     * @param listener: Used to notify exact state of AD
     */
    fun loadInterstitialWithinTimeLimit(
        context: Activity,
        adUnitID: String,
        listener: (InterstitialAd?) -> Unit
    ) {
        // Same reuse as loadInterstitial: a stored ad skips the timed load entirely.
        if (AdInventoryInterstitial.hasAd(adUnitID)) {
            AdAnalyticInterstitial.adFailedToLoad("Failed to load Ad as ad already loaded with same Ad id")
            listener(AdInventoryInterstitial.find(adUnitID))
        } else {
            managerLoadAdWithinTimeLimit(context, adUnitID, listener)
        }
    }

    /**
     * This method is to show the preloaded Interstitial
     *
     * @param context: Used to load and show AD
     * @param adUnitID: Ad id to  show AD
     * @param listener: Used to notify exact state of AD
     */
    fun showInterstitialAd(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        // The ad is not removed here; removal happens only when it is actually displayed.
        if (AdInventoryInterstitial.hasAd(adUnitID)) {
            val interstitialAd = AdInventoryInterstitial.find(adUnitID)
            if (interstitialAd != null) {
                showInterstitialAdWithLoading(interstitialAd, context, adUnitID, listener)
            }
        } else {
            AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
            listener(false)
        }
    }

    /**
     * This method holds the listener call back and shows interstitial from parameter passed
     *
     * @param context: Used to load and show AD
     * @param adUnitID: Ad id to  show AD
     * @param listener: Used to notify exact state of AD
     *
     * @param interstitialAd: interstitial to show
     */
    internal fun managerShowAd(
        interstitialAd: InterstitialAd,
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {

        // Lifecycle state is sampled once, before show(), so the failure callback acts on whether
        // the activity was resumed at this moment, not when the failure arrives.
        val isResumed = context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Ad Dismissed
                AdGlow.clearInterstitial(adUnitID)
                AdGlow.isInterstitialShowing.set(false)
                AdGlow.loadingDialog?.dismiss()
                listener(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Ad Failed to show
                AdGlow.isInterstitialShowing.set(false)
                if (isResumed) {
                    AdGlow.loadingDialog?.dismiss()
                } else {
                    // When the activity was not resumed, the loading dialog is left open and only
                    // this flag is set, so dismissal waits for a later resume.
                    AdGlow.shouldDismissDialogOnResume.set(true)
                }
                listener(false)
                AdAnalyticInterstitial.adFailedToShow("Ad Failed To Show Full Screen Content")
            }

            override fun onAdShowedFullScreenContent() {
                // Ad Shown Successfully
                AdInventoryInterstitial.remove(adUnitID)
                AdAnalyticInterstitial.adShownSuccessfully("Ad Showed Full Screen Content")
                AdGlow.isInterstitialShowing.set(true)
            }
        }

        interstitialAd.show(context)
    }

    /**
     * This method is to only load interstitial within a time limit
     *
     * @param context: Used to load  AD
     * @param adUnitID: AD id to  load AD
     * @param listener: Used to notify exact state of AD
     */
    private fun managerLoadAdWithinTimeLimit(
        context: Activity,
        adUnitID: String,
        listener: (InterstitialAd?) -> Unit
    ) {
        var isShowAdBasedOnTimeLimit = true
        // Timeout in milliseconds: 8000L is 8 seconds.
        val maximumUserStayDuration = 8000L
        val adRequest = AdRequest.Builder().build()


        // On timeout, the listener gets null and the loading dialog is dismissed. The flag stops a
        // later load result from calling the listener again.
        val maximumUserStayJob = CoroutineScope(Dispatchers.Main).launch {
            delay(maximumUserStayDuration)
            isShowAdBasedOnTimeLimit = false
            AdAnalyticInterstitial.adFailedToShow(Texts.AD_SHOW_FAILED_TIME_RUN_OUT)
            AdGlow.loadingDialog?.dismiss()
            listener(null)
        }

        InterstitialAd.load(
            context,
            adUnitID,
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The flag is checked before the job is cancelled, so a result arriving after
                    // the timeout is dropped. A late ad is not added to the inventory.
                    if (isShowAdBasedOnTimeLimit) {
                        maximumUserStayJob.cancel()
                        listener(null)
                        AdAnalyticInterstitial.adFailedToLoad(Utils.generateError(adError))
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    if (isShowAdBasedOnTimeLimit) {
                        maximumUserStayJob.cancel()
                        // This listener registered to return Loaded Ad to calling location
                        AdInventoryInterstitial.add(adUnitID, interstitialAd)
                        listener(interstitialAd)
                        AdAnalyticInterstitial.adLoadedSuccessfully("Add Loaded Successfully")
                    }
                }
            })
    }

    /**
     * This method shows interstitial ad with loading dialog
     *
     * @param interstitialAd : Ad input
     * @param context :Used to show ad
     * @param adUnitID: Ad unit id to control various state and showing ad
     * @param listener: Used to return callback
     */
    fun showInterstitialAdWithLoading(
        interstitialAd: InterstitialAd?,
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        // A null ad reports false at once and shows no dialog.
        if (interstitialAd == null) {
            listener(false)
            return
        }
        //Show Loading Dialog
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_ad_loading)
        // Not cancelable, so back cannot close the loading screen during the one-second wait.
        dialog.setCancelable(false)
        // Set Transparent to see loading on ad dialog
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // A transparent, full-screen window lets the loading layout sit over the current screen.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.show()
        // Sampled right after the dialog appears, about one second before show() runs; the failure
        // callback uses this earlier value.
        val isResumed = context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

        // The local loading dialog stays up for 1000 ms before the ad is shown, and is dismissed
        // before show(). It is separate from AdGlow.loadingDialog, which the callbacks below
        // dismiss. When the activity is destroyed during the wait, the show is cancelled and the
        // dialog dismissed while its window is still attached.
        val handler = Handler(Looper.getMainLooper())
        val showAd = Runnable {
            dialog.dismiss()

            interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Ad Dismissed
                    AdGlow.clearInterstitial(adUnitID)
                    AdGlow.isInterstitialShowing.set(false)
                    AdGlow.loadingDialog?.dismiss()
                    listener(true)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Ad Failed to show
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
                    // Ad Shown Successfully
                    AdInventoryInterstitial.remove(adUnitID)
                    AdAnalyticInterstitial.adShownSuccessfully("Ad Showed Full Screen Content")
                    AdGlow.isInterstitialShowing.set(true)
                }
            }

            interstitialAd.show(context)
        }
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                handler.removeCallbacks(showAd)
                dialog.dismiss()
            }
        })
        handler.postDelayed(showAd, 1000)
    }

    /**
     * This method is to load and show interstitial
     *
     * @param context: Used to load and show AD
     * @param adUnitID: AD id to load and show AD
     * @param listener: Used to notify exact state of AD
     */
    private fun managerLoadAndShowAd(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {

        // This path always makes a fresh request without checking the inventory. It shows the ad
        // straight away with no loading dialog, and does not store it.
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adUnitID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // This listener registered to handle Displaying Ad start, end, fail, impression
                    AdAnalyticInterstitial.adLoadedSuccessfully("Add Loaded Successfully")
                    // The loaded ad goes directly to managerShowAd, which reports true only on
                    // dismissal and false on a show failure.
                    managerShowAd(interstitialAd, context, adUnitID, listener)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // On a load failure the listener is told false; nothing is shown or stored.
                    listener(false)
                    AdAnalyticInterstitial.adFailedToLoad(Utils.generateError(adError))
                }
            })

    }

    /**
     * This method is to only load interstitial
     *
     * @param context: Used to load  AD
     * @param adUnitID: AD id to  load AD
     * @param listener: Used to notify exact state of AD
     */
    private fun managerLoadAd(
        context: Activity,
        adUnitID: String,
        listener: (InterstitialAd?) -> Unit
    ) {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adUnitID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("MyCheck", "onAdLoaded: ")
                    // This listener registered to return Loaded Ad to calling location
                    AdInventoryInterstitial.add(adUnitID, interstitialAd)
                    listener(interstitialAd)
                    AdAnalyticInterstitial.adLoadedSuccessfully("Add Loaded Successfully")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("MyCheck", "onAdFailedToLoad: ")
                    // A load failure yields null, and the inventory is left unchanged.
                    listener(null)
                    AdAnalyticInterstitial.adFailedToLoad(Utils.generateError(adError))
                }
            })
    }

}
