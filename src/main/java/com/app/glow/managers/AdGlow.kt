/*
 * Acts as the single entry point the app calls to load and show banner, interstitial,
 * inter-rewarded, rewarded and native ads. init builds one manager per format and must run before
 * any call that delegates to one. Each public entry point checks premium status, then
 * connectivity, then hands the request to the matching manager or inventory. On those gate paths
 * and when an exception is caught, the failure is logged to the matching analytics object and the
 * listener gets false or null. The navigate-style calls show the shared loadingDialog, wait for a
 * time-limited load, then show a BlackScreenFragment if the inventory holds an ad for the unit.
 */
package com.app.glow.managers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.app.glow.databinding.DialogAdLoadingBinding
import com.app.glow.inventory.AdInventoryAppOpen
import com.app.glow.inventory.AdInventoryBanner
import com.app.glow.inventory.AdInventoryInterReward
import com.app.glow.inventory.AdInventoryInterstitial
import com.app.glow.inventory.AdInventoryNative
import com.app.glow.inventory.AdInventoryReward
import com.app.glow.ui.blackscreen.BlackScreenFragment
import com.app.glow.utility.generic.GenericDialog
import com.app.glow.utility.network.NetworkManager
import com.app.glow.view.NativeCategoryParent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdAnalyticAppOpen
import unnamed.AdAnalyticBanner
import unnamed.AdAnalyticInterstitial
import unnamed.AdAnalyticNative

object AdGlow {

    /**
     * These managers are created only in init. Before init runs, any delegating branch throws
     * UninitializedPropertyAccessException. The entry points catch it and report it as an
     * exception failure with listener(false) or listener(null).
     */
    private lateinit var adManagerInterstitial: AdManagerInterstitial
    private lateinit var adManagerInterRewarded: AdManagerInterRewarded
    private lateinit var adManagerRewarded: AdManagerRewarded
    /**
     * Internal rather than private, so other code in the same module can reach the native manager
     * directly without going through the wrappers below.
     */
    internal lateinit var adManagerNative: AdManagerNative
    private lateinit var adManagerBanner: AdManagerBanner

    /**
     * One slot shared by every navigate-style call. Each such call with a non-empty unit replaces
     * it with a new dialog before its gate checks run, so this field only ever refers to the most
     * recent call's dialog.
     */
    var loadingDialog: GenericDialog<DialogAdLoadingBinding>? = null

    var isInterstitialShowing = AtomicBoolean(false)
    /** Public Vars */
    var isUserPremium = AtomicBoolean(false)

    var isUserSubscribeClocks = AtomicBoolean(false)

    var shouldDismissDialogOnResume = AtomicBoolean(false)

    var MAXIMUM_USER_STAY_DURATION_ON_SPLASH = 16000L

    /**
     * The add...ToExclusionList methods below add at most one entry per instance and remove it
     * again at ON_DESTROY. The lists themselves are public and mutable.
     */
    val excludedActivityList: MutableList<Activity> = mutableListOf()
    val excludedFragmentList: MutableList<Fragment> = mutableListOf()

    /**
     * MobileAds and network monitoring start before the managers are built. Calling init again
     * replaces all five managers with fresh instances, so whatever the previous instances held is
     * no longer reachable from this object.
     */
    fun init(context: Application) {
        MobileAds.initialize(context)
        NetworkManager.init(context)
        NetworkManager.startMonitoring()

        adManagerInterstitial = AdManagerInterstitial()
        adManagerInterRewarded = AdManagerInterRewarded()
        adManagerRewarded = AdManagerRewarded()
        adManagerNative = AdManagerNative()
        adManagerBanner = AdManagerBanner()
    }

    /**
     * Each call constructs a new AppOpenAdManager from the application and unit ID, and no
     * reference to it is kept here.
     */
    fun initAppOpen(context: Application, appOpenID: String) {
        AppOpenAdManager(context, appOpenID)
    }



    /**
     * This is the gate shared by every banner entry point. Premium is checked before connectivity,
     * so a premium user who is offline is reported as "User is Premium". Either failure, or an
     * exception from the manager call, ends in listener(false). An exception with a null message
     * is logged as "Load Exception : null", because the string template prints null.
     */
    fun loadAndShowAdaptiveBanner(
        context: AppCompatActivity,
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        // Only exceptions thrown before the manager call returns are caught here. Anything raised
        // later, when a manager callback runs, does not pass through this catch.
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.loadAndShowInlineAdaptiveBanner(
                    context, adUnitID, adViewContainer,
                    listener
                )
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Same gate and failure handling as loadAndShowAdaptiveBanner. The request goes to the
     * manager's loadAndShowInlineAdaptiveBannerSup instead of the inline adaptive call.
     */
    fun loadAndShowAdaptiveBannerInSupFrag(
        context: AppCompatActivity,
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.loadAndShowInlineAdaptiveBannerSup(
                    context, adUnitID, adViewContainer,
                    listener
                )
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Takes no container, so this call only asks the manager to load. A container is supplied
     * separately through showAdaptiveBanner, which takes the same adUnitID.
     */
    fun loadAdaptiveBanner(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.loadAdaptiveBanner(
                    context, adUnitID,
                    listener
                )
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Takes only the unit ID and container, yet still applies the connectivity gate. Offline, it
     * reports false without asking the manager at all.
     */
    fun showAdaptiveBanner(
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.showAdaptiveBanner(adUnitID, adViewContainer, listener)
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * align is passed through to the manager unchanged. This wrapper does not check its value.
     */
    fun loadAndShowCollapsibleBanner(
        context: AppCompatActivity,
        align: String,
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.loadAndShowCollapsibleBanner(
                    context,
                    align,
                    adUnitID,
                    adViewContainer,
                    listener
                )
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }



    /**
     * Fragment variant of the collapsible banner. hostFragment is handed to the manager along with
     * the activity, under the same premium and connectivity gate.
     */
    fun loadAndShowCollapsibleBannerFragment(
        context: AppCompatActivity,
        hostFragment: Fragment,
        align: String,
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.loadAndShowCollapsibleBannerFragment(
                    context,
                    hostFragment,
                    align,
                    adUnitID,
                    adViewContainer,
                    listener
                )
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Guarded exactly like the loading calls. When the user is premium or offline, destroyAdBanner
     * is not reached and the listener receives false. That outcome is logged through
     * adFailedToLoad with the same reasons a load would use.
     */
    fun destroyBanner(
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.destroyAdBanner(adUnitID, adViewContainer,  listener)
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Load-only collapsible call. align and adUnitID reach the manager, but no container is
     * involved here.
     */
    fun loadCollapsibleBanner(context: AppCompatActivity, align: String, adUnitID: String, listener: (Boolean) -> Unit) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.loadCollapsibleBanner(context, align, adUnitID, listener)
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Same premium and connectivity gate and the same exception handling as showAdaptiveBanner.
     */
    fun showCollapsibleBanner(
        adUnitID: String,
        adViewContainer: FrameLayout,
        listener: (Boolean) -> Unit
    ) {
        try {
            if (isUserPremium.get())
            {
                AdAnalyticBanner.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticBanner.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerBanner.showAdaptiveBanner(adUnitID, adViewContainer, listener)
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * On the premium, offline and exception paths, listener(false) is posted to the main thread
     * after the given delay, so the splash stays up at least that long. With the default of 3000
     * the callback arrives about 3000 ms after the call. The analytics event is logged before the
     * coroutine resumes. On the ad path a loaded ad is shown through SplashInterstitialCallback,
     * and the listener hears how the show ended.
     */
    fun showInterstitialSplash(
        context: AppCompatActivity,
        adUnitID: String,
        delay: Long = 3000,
        listener: (Boolean) -> Unit
    ) {
        try {

            // The when branches are tried in order, so the premium branch wins over the offline
            // branch when both hold.
            when
            {
                isUserPremium.get() -> {
                    // Let the splash stay for the given delay before continuing
                    CoroutineScope(Dispatchers.Main).launch {
                        // delay suspends the coroutine on the main dispatcher without blocking the
                        // thread, so the splash screen keeps drawing during the wait.
                        delay(delay)
                        listener(false)
                    }
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                }

                !NetworkManager.isNetworkAvailable.get() -> {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(delay)
                        listener(false)
                    }
                    AdAnalyticInterstitial.adFailedToLoad("Failed To show No Internet")
                }

                else ->
                    adManagerInterstitial.showSplashInterstitial(context, adUnitID) {
                        // Each result from the manager is forwarded to a new
                        // SplashInterstitialCallback, built from the original listener, activity
                        // and unit ID. On this path the listener is never called directly from
                        // here.
                        SplashInterstitialCallback(listener, context, adUnitID)(it)
                    }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            // Unlike the two gate branches, this path logs the exception before the delayed
            // callback is scheduled. The caller still waits the same delay before hearing false.
            CoroutineScope(Dispatchers.Main).launch {
                delay(delay)
                listener(false)
            }
        }
    }

    /** Interstitial */


    fun loadAndShowInterstitial(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        // One-step interstitial: on the else branch the manager both loads and shows the ad for
        // adUnitID. No loading dialog or BlackScreenFragment is involved on this path.
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                // Offline, the listener is called before the analytics event. The event is
                // recorded with adFailedToShow rather than adFailedToLoad.
                !NetworkManager.isNetworkAvailable.get() -> {
                    listener(false)
                    AdAnalyticInterstitial.adFailedToShow("Failed To show No Internet")
                }

                else -> {
                    adManagerInterstitial.loadAndShowInterstitial(context, adUnitID, listener)
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Shows an already-loaded interstitial. Only the premium gate applies; there is no
     * connectivity check, so the request reaches the manager even offline.
     */
    fun showInterstitialAd(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                else -> {
                    adManagerInterstitial.showInterstitialAd(context, adUnitID, listener)
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Load-only call that accepts any Activity. Every failure path here passes null, so a null
     * InterstitialAd is how the caller learns of premium, offline or exception outcomes.
     */
    fun loadInterstitialAd(
        context: Activity,
        adUnitID: String,
        listener: (InterstitialAd?) -> Unit
    ) {
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(null)
                }

                !NetworkManager.isNetworkAvailable.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("Failed To load No Internet")
                    listener(null)
                }

                else -> {
                    adManagerInterstitial.loadInterstitial(context, adUnitID, listener)
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Load Exception : ${e.message}")
            listener(null)
        }
    }

    /**
     * Shows an interstitial inside a BlackScreenFragment, but only when AdInventoryInterstitial
     * already holds an ad for adUnitID. Otherwise listener(false) is called at once and a show
     * failure is logged. There is no connectivity check, because nothing is loaded on this path.
     */
    fun showInterstitialAdNavigate(
        hostFragment: Fragment?,
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                else -> {
                    if (AdInventoryInterstitial.hasAd(adUnitID)) {
                        // The fragment gets the unit only through the "adUnitID" argument, and the
                        // result through setListener. initObserver always receives exactly one
                        // non-null owner: the host fragment when one is given, otherwise the
                        // activity.
                        val fragment = BlackScreenFragment().apply {
                            arguments = Bundle().apply {
                                putString("adUnitID", adUnitID)
                            }
                            setListener(listener)
                            if (hostFragment != null)
                                initObserver(null, hostFragment)
                            else
                                initObserver(context, null)
                        }

                        // Shown through the activity's supportFragmentManager under the tag
                        // "showFragment", even when a hostFragment was passed.
                        fragment.show(context.supportFragmentManager, "showFragment")

                    }
                    else
                    {
                        listener(false)
                        AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
                    }

                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Loads, then shows. The dialog is built before the gate, so loadingDialog is replaced even
     * when the call fails immediately, but it is only shown on the load path. The time-limited
     * load callback does not read its argument. It decides from AdInventoryInterstitial.hasAd
     * alone whether to show the fragment.
     */
    fun loadAndShowInterstitialAdNavigate(
        hostFragment: Fragment?,
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {

        // An anonymous GenericDialog with an empty onBindData, so the loading layout appears
        // exactly as inflated, with no data bound to it.
        loadingDialog = object : GenericDialog<DialogAdLoadingBinding>(
            context, DialogAdLoadingBinding::inflate
        ) { override fun onBindData(bindingDialog: DialogAdLoadingBinding) {} }
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                !NetworkManager.isNetworkAvailable.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("Failed To load No Internet")
                    listener(false)
                }

                else -> {
                    // Shown before the load starts, so it stays up for the whole time limit. Every
                    // failure branch in the callback dismisses it before calling the listener.
                    loadingDialog?.show()
                    adManagerInterstitial.loadInterstitialWithinTimeLimit(context, adUnitID) {
                        try {

                            when
                            {
                                // Premium is checked again here because the flag can flip to true
                                // while the load runs. In that case the dialog is dismissed and no
                                // ad is shown, even if one was loaded.
                                isUserPremium.get() -> {
                                    this.loadingDialog?.dismiss()
                                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                                    listener(false)
                                }

                                else -> {
                                    // On success the dialog is not dismissed in this method. It
                                    // stays referenced by loadingDialog while the fragment is
                                    // shown.
                                    if (AdInventoryInterstitial.hasAd(adUnitID)) {
                                        val fragment = BlackScreenFragment().apply {
                                            arguments = Bundle().apply {
                                                putString("adUnitID", adUnitID)
                                            }
                                            setListener(listener)
                                            if (hostFragment != null)
                                                initObserver(null, hostFragment)
                                            else
                                                initObserver(context, null)
                                        }

                                        fragment.show(context.supportFragmentManager, "showFragment")

                                    }
                                    else
                                    {
                                        this.loadingDialog?.dismiss()
                                        listener(false)
                                        AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            // The outer try has already finished by the time this callback can
                            // run. This inner catch is what turns exceptions thrown at callback
                            // time into listener(false), after dismissing the dialog.
                            this.loadingDialog?.dismiss()
                            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
                            listener(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }


    /**
     * Follows the same flow as loadAndShowInterstitialAdNavigate, with four differences: the
     * dialog is an InterRewardAdLoadingDialog, the load goes through adManagerInterRewarded, the
     * inventory checked is AdInventoryInterReward, and the fragment is flagged with
     * isRewardedInterstitialAd(true). Failures are still reported through AdAnalyticInterstitial.
     */
    fun loadAndShowInterRewardAdAndNavigate(
        hostFragment: Fragment?,
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        // The numbered debug logs mark how far the flow got. Step 4 means the load callback ran, 6
        // that a fragment is about to be shown, and 7 that the inventory had no ad.
        Log.d("AdGlow", "${this.javaClass.simpleName} 1 ")

        loadingDialog = InterRewardAdLoadingDialog(
            context, interRewardAdLoadingInflater
        )
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                !NetworkManager.isNetworkAvailable.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("Failed To load No Internet")
                    listener(false)
                }

                else -> {
                    Log.d("AdGlow", "${this.javaClass.simpleName} 2 ")
                    loadingDialog?.show()
                    Log.d("AdGlow", "${this.javaClass.simpleName} 3 ")
                    adManagerInterRewarded.loadInterRewardWithinTimeLimit(context, adUnitID) {
                        Log.d("AdGlow", "${this.javaClass.simpleName} 4 ")

                        try {

                            when
                            {
                                isUserPremium.get() -> {
                                    this.loadingDialog?.dismiss()
                                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                                    listener(false)
                                }

                                else -> {
                                    Log.d("AdGlow", "${this.javaClass.simpleName} 5 ")
                                    if (AdInventoryInterReward.hasAd(adUnitID)) {
                                        Log.d("AdGlow", "${this.javaClass.simpleName} 6 ")
                                        val fragment = BlackScreenFragment().apply {
                                            arguments = Bundle().apply {
                                                putString("adUnitID", adUnitID)
                                            }
                                            setListener(listener)
                                            if (hostFragment != null)
                                                initObserver(null, hostFragment)
                                            else
                                                initObserver(context, null)
                                            // Set inside apply, before show, so the flag is in
                                            // place when the fragment starts. The plain
                                            // interstitial navigate flows never call it.
                                            isRewardedInterstitialAd(true)
                                        }

                                        fragment.show(context.supportFragmentManager, "showFragment")

                                    }
                                    else
                                    {
                                        Log.d("AdGlow", "${this.javaClass.simpleName} 7 ")
                                        this.loadingDialog?.dismiss()
                                        listener(false)
                                        AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            this.loadingDialog?.dismiss()
                            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
                            listener(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Applies the premium gate only, then calls the inter-rewarded manager's showInterstitialAd.
     * As with the other show calls, there is no connectivity check.
     */
    fun showInterRewardedAdFromInventory(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {

        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                else -> {
                    adManagerInterRewarded.showInterstitialAd(context, adUnitID, listener)
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Reward version of the navigate flow, using RewardAdLoadingDialog, adManagerRewarded and
     * AdInventoryReward in place of the inter-reward pieces. Everything else mirrors
     * loadAndShowInterRewardAdAndNavigate, including reporting through AdAnalyticInterstitial.
     */
    fun loadAndShowRewardAdAndNavigate(
        hostFragment: Fragment?,
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
        Log.d("AdGlow", "${this.javaClass.simpleName} 1 ")

        // Checked before anything else. An empty unit returns false with no dialog created, no
        // analytics event and no premium or network check, even for a premium user.
        if (adUnitID.isEmpty())
        {
            listener(false)
            return
        }

        loadingDialog = RewardAdLoadingDialog(
            context, rewardAdLoadingInflater
        )
        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                !NetworkManager.isNetworkAvailable.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("Failed To load No Internet")
                    listener(false)
                }

                else -> {
                    Log.d("AdGlow", "${this.javaClass.simpleName} 2 ")
                    loadingDialog?.show()
                    Log.d("AdGlow", "${this.javaClass.simpleName} 3 ")
                    adManagerRewarded.loadRewardWithinTimeLimit(context, adUnitID) {
                        Log.d("AdGlow", "${this.javaClass.simpleName} 4 ")

                        try {

                            when
                            {
                                isUserPremium.get() -> {
                                    this.loadingDialog?.dismiss()
                                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                                    listener(false)
                                }

                                else -> {
                                    Log.d("AdGlow", "${this.javaClass.simpleName} 5 ")
                                    if (AdInventoryReward.hasAd(adUnitID)) {
                                        Log.d("AdGlow", "${this.javaClass.simpleName} 6 ")
                                        val fragment = BlackScreenFragment().apply {
                                            arguments = Bundle().apply {
                                                putString("adUnitID", adUnitID)
                                            }
                                            setListener(listener)
                                            if (hostFragment != null)
                                                initObserver(null, hostFragment)
                                            else
                                                initObserver(context, null)
                                            // Flagged the same way as the inter-rewarded fragment;
                                            // both flows pass true to isRewardedInterstitialAd.
                                            isRewardedInterstitialAd(true)
                                        }

                                        fragment.show(context.supportFragmentManager, "showFragment")

                                    }
                                    else
                                    {
                                        Log.d("AdGlow", "${this.javaClass.simpleName} 7 ")
                                        this.loadingDialog?.dismiss()
                                        listener(false)
                                        AdAnalyticInterstitial.adFailedToShow("Failed to show as there is no any loaded Ad ")
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            this.loadingDialog?.dismiss()
                            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
                            listener(false)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Load Exception : ${e.message}")
            listener(false)
        }
    }

    /**
     * Applies the premium gate only, then calls adManagerRewarded.showRewardedAd. Exceptions are
     * logged through AdAnalyticInterstitial with the "Show Exception" prefix.
     */
    fun showRewardedAdFromInventory(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {

        try {

            when
            {
                isUserPremium.get() -> {
                    AdAnalyticInterstitial.adFailedToLoad("User is Premium")
                    listener(false)
                }

                else -> {
                    adManagerRewarded.showRewardedAd(context, adUnitID, listener)
                }
            }
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("Show Exception : ${e.message}")
            listener(false)
        }
    }

    fun showInterstitialAdUk(
        context: AppCompatActivity,
        adUnitID: String,
        listener: (Boolean) -> Unit
    ) {
    }



    /** Native */

    fun removeNative(nativeAdKey: String) {
        // Removes one entry from the native inventory by key. Native analytics are left untouched.
        AdInventoryNative.remove(nativeAdKey)
    }


    /**
     * Declared as a function-typed property, so callers invoke it like a function and can also
     * pass it as a value. This is the only native entry point that checks premium; the four below
     * gate on connectivity alone.
     */
    val loadAndPopulateNativeAd: (Activity, FrameLayout, NativeCategoryParent<*>, String, (Boolean) -> Unit) -> Unit =
        { activity: Activity,
          adContainer: FrameLayout,
          nativeCategoryParent: NativeCategoryParent<*>,
          adUnitID: String,
          listener: (Boolean) -> Unit ->
        try {
            if (isUserPremium.get())
            {
                AdAnalyticNative.adFailedToLoad("User is Premium")
                listener(false)
            }

            else if (!NetworkManager.isNetworkAvailable.get())
            {
                AdAnalyticNative.adFailedToLoad("Failed To load No Internet")
                listener(false)
            }

            else
                adManagerNative.loadAndPopulateNativeAd(
                    activity, adContainer, nativeCategoryParent, adUnitID,
                    listener
                )
        } catch (e: Exception) {
            AdAnalyticNative.adFailedToLoad("Create View Exception: ${e.message}")
            listener(false)
        }
    }

    /**
     * Fills a container with a NativeAd the caller already holds. It still refuses when offline,
     * and logs thrown errors with the same "Create View Exception" prefix as the load-and-populate
     * path.
     */
    val populateNativeAd: (NativeAd, FrameLayout, NativeCategoryParent<*>, (Boolean) -> Unit) -> Unit =
        { nativeAd: NativeAd,
          adContainer: FrameLayout,
          nativeCategoryParent: NativeCategoryParent<*>,
          listener: (Boolean) -> Unit ->
            try {
                if (!NetworkManager.isNetworkAvailable.get())
                {
                    AdAnalyticNative.adFailedToLoad("Failed To load No Internet")
                    listener(false)
                }

                else
                    adManagerNative.populateNativeAd(
                        nativeAd, adContainer, nativeCategoryParent,
                        listener
                    )
            } catch (e: Exception) {
                AdAnalyticNative.adFailedToLoad("Create View Exception: ${e.message}")
                listener(false)
            }
        }

    /**
     * adUnitID, remoteAdUnitID and isShimmer are passed through to the manager unchanged. The only
     * check besides connectivity is the activity type.
     */
    val populateNativeAdFromInventory: (Activity, FrameLayout, NativeCategoryParent<*>, String, String, Boolean, (Boolean) -> Unit) -> Unit =
        { activity: Activity,
          adContainer: FrameLayout,
          nativeCategoryParent: NativeCategoryParent<*>,
          adUnitID: String,
          remoteAdUnitID: String,
          isShimmer: Boolean,
          listener: (Boolean) -> Unit ->
            try {
                if (!NetworkManager.isNetworkAvailable.get()) {
                    AdAnalyticNative.adFailedToLoad("Failed To load No Internet")
                    listener(false)
                } else {
                    // The is check smart-casts activity to AppCompatActivity for the manager call.
                    // Any other Activity subclass gets listener(false) and an analytics event
                    // instead.
                    if (activity is AppCompatActivity)
                        adManagerNative.populateNativeAdFromInventory(
                            activity,
                            adContainer,
                            nativeCategoryParent,
                            adUnitID,
                            remoteAdUnitID,
                            isShimmer,
                            listener
                        )

                    else
                    {
                        AdAnalyticNative.adFailedToLoad("Failed at the time of populating ad , as Activity is not an instance of AppCompatActivity")
                        listener(false)
                    }
                }
            } catch (e: Exception) {
                AdAnalyticNative.adFailedToLoad("Populate From Inventory Exception: ${e.message}")
                listener(false)
            }
        }

    /**
     * Load-only native call. The offline and exception paths both pass null but log different
     * messages, so the two can be told apart in analytics.
     */
    val loadNativeAd: (Activity, String, (NativeAd?) -> Unit) -> Unit =
        { activity: Activity,
          adUnitID: String,
          listener: (NativeAd?) -> Unit ->
            try {
                if (!NetworkManager.isNetworkAvailable.get()) {
                    AdAnalyticNative.adFailedToLoad("Failed To load No Internet")
                    listener(null)
                } else {
                    adManagerNative.loadNativeAd(
                        activity,
                        adUnitID,
                        listener
                    )
                }
            } catch (e: Exception) {
                AdAnalyticNative.adFailedToLoad("Load Native AD Exception: ${e.message}")
                listener(null)
            }
        }

    /**
     * Like loadNativeAd, but also passes remoteAdUnitID so the manager loads into its inventory.
     */
    val loadNativeAdInInventory: (Activity, String, String, (NativeAd?) -> Unit) -> Unit =
        { activity: Activity,
          adUnitID: String,
          remoteAdUnitID: String,
          listener: (NativeAd?) -> Unit ->
            try {
                if (!NetworkManager.isNetworkAvailable.get()) {
                    AdAnalyticNative.adFailedToLoad("Failed To load No Internet")
                    listener(null)
                } else {
                    adManagerNative.loadNativeAdInInventory(
                        activity,
                        adUnitID,
                        remoteAdUnitID,
                        listener
                    )
                }
            } catch (e: Exception) {
                AdAnalyticNative.adFailedToLoad("Load Native AD Inventory Exception: ${e.message}")
                listener(null)
            }
        }


    /**
     * Stops the monitoring that init started. The managers and inventories are left in place.
     */
    fun terminate() = NetworkManager.stopMonitoring()

    /**
     * Clears inventory and analytics for interstitial, app open, native and banner. The
     * AdInventoryInterReward and AdInventoryReward inventories used by the navigate flows are not
     * touched here.
     */
    fun clearAll() {
        AdInventoryInterstitial.clearAll()
        AdInventoryAppOpen.clearAll()
        AdInventoryNative.clearAll()
        AdInventoryBanner.clearAll()

        AdAnalyticInterstitial.clearAll()
        AdAnalyticAppOpen.clearAll()
        AdAnalyticNative.clearAll()
        AdAnalyticBanner.clearAll()

    }

    fun clearAllBanner() {
        AdInventoryBanner.clearAll()
        AdAnalyticBanner.clearAll()
    }

    fun clearAllInterstitial() {
        AdInventoryInterstitial.clearAll()
        AdAnalyticInterstitial.clearAll()
    }

    /**
     * Removes one unit from the interstitial inventory that the navigate flows consult through
     * hasAd. Interstitial analytics are kept.
     */
    fun clearInterstitial(adUnitID: String) {
        AdInventoryInterstitial.remove(adUnitID)
    }

    fun clearAllAppOpen() {
        AdInventoryAppOpen.clearAll()
        AdAnalyticAppOpen.clearAll()
    }

    fun clearAllNative() {
        AdInventoryNative.clearAll()
        AdAnalyticNative.clearAll()
    }

    /**
     * The contains check keeps both the list entry and the registered observer to one per
     * activity. A second call for the same activity does nothing.
     */
    fun addActivityToExclusionList(activity: AppCompatActivity) {

        if (!AdGlow.excludedActivityList.contains(activity))
        {
            AdGlow.excludedActivityList.add(activity)

            // This is an annotation-based LifecycleObserver, so the method name does not matter;
            // only the ON_DESTROY annotation decides when it runs.
            activity.lifecycle.addObserver(object: LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun removeActivity() {
                    removeActivityFromExclusionList(activity)
                }
            })
        }
    }

    fun removeActivityFromExclusionList(activity: Activity) {
        AdGlow.excludedActivityList.remove(activity)
    }

    /**
     * Observes the fragment's own lifecycle, not its view lifecycle. The entry therefore survives
     * view recreation and is removed only when the fragment itself is destroyed.
     */
    fun addFragmentToExclusionList(fragment: Fragment) {

        if (!AdGlow.excludedFragmentList.contains(fragment))
        {
            AdGlow.excludedFragmentList.add(fragment)

            fragment.lifecycle.addObserver(object: LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun removeFragment() {
                    removeFragmentFromExclusionList(fragment)
                }
            })

        }

    }

    /**
     * Removing an absent fragment leaves the list unchanged. Because of that, a manual call and
     * the ON_DESTROY observer can both run for the same fragment without error.
     */
    fun removeFragmentFromExclusionList(fragment: Fragment) {
        AdGlow.excludedFragmentList.remove(fragment)
    }
}
