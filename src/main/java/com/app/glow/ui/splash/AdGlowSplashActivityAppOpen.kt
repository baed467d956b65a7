/*
 * A splash screen that, after consent, loads an app-open ad and shows it before telling the
 * subclass through `onAppOpenAdShowComplete`. The load races a watchdog coroutine bounded by
 * `AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH`. If the watchdog wins, it logs a time-out failure,
 * completes the splash and blocks a later show. A `CountDownTimer` started from the load callback
 * makes the show-or-fallback decision. The timer and the watchdog cancel each other, and the timer
 * is also cancelled in `onDestroy`. When offline, or when consent is denied without permission to
 * request ads, the splash completes without loading.
 */
package com.app.glow.ui.splash

import android.app.Application
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.glow.consent.ConsentManager
import com.app.glow.managers.AdGlow
import com.app.glow.managers.AppOpenAdManager
import com.app.glow.managers.OnShowAdCompleteListenerNew
import com.app.glow.utility.constants.Texts
import com.app.glow.utility.network.NetworkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdAnalyticAppOpen

abstract class AdGlowSplashActivityAppOpen<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity(), ConsentManager.OnConsentUpdateListener {
    lateinit var binding: VB
    private var consentManager: ConsentManager? = null
    /**
     * One manager instance is used both to load and to show, so it is kept between those calls.
     */
    internal var appOpenAdManager: AppOpenAdManager? = null
    private var isShowLog = true
    /**
     * This holds the 16-second timer created inside the load callback. It stays null until a load
     * result arrives.
     */
    var countDownTimer: CountDownTimer? = null

    abstract fun applicationContext(): Application?
    abstract fun onAppOpenAdShowComplete()
    abstract fun appOpenAdId(): String?
    abstract fun splashDelayIfNetworkNotAvailable(): Long?
    abstract fun layout(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflate(layoutInflater)
        setContentView(binding.root)

        /*if user's premium wanted to be implemented then use the below function "isPremiumImplemented()"*/
        if (!isPremiumImplemented()) {
            appOpenInitialization()
        }
    }

    /**
     * This is not open, unlike the base splash's initializer. Offline, it waits the subclass delay
     * (3000 ms by default) and then completes.
     */
    fun appOpenInitialization() {
        /*check internet connection*/
        if (NetworkManager.isNetworkAvailable.get()) {
            initConsentForm()
        } else {
            lifecycleScope.launch {
                val splashDelay = splashDelayIfNetworkNotAvailable() ?: 3000L
                delay(splashDelay)
                onAppOpenAdShowComplete()
            }
        }
    }

    private fun initConsentForm() {
        consentManager =
            ConsentManager.Builder(this).setOnConsentUpdateListener(this).build()
        // The manager is stored so that `onConsentSuccess` can check `canRequestAds`.
        consentManager?.gatherConsent(this)
    }

    override fun onConsentSuccess(isConsented: Boolean) {
        if (isConsented) {
            showLog("Consent obtained  ")
            initAds()
        } else {
            showLog("Consent denied  ")
            // A denied consent still loads ads only when canRequestAds is true; otherwise the
            // splash completes without an ad.
            if (consentManager?.canRequestAds == true) {
                initAds()
            } else {
                onAppOpenAdShowComplete()
            }
        }
    }

    /**
     * A consent form failure still proceeds to load the ad.
     */
    override fun onConsentFailed(formError: String) {
        showLog("onConsentFailed: $formError")
        initAds()
    }

    private fun initAds() {
        // This is null when either the application or the ad id is null. In that case `loadAd` is
        // skipped and only the watchdog ends the splash.
        appOpenAdManager = applicationContext()?.let { application ->
            appOpenAdId()?.let { adId ->
                AppOpenAdManager(application, adId, isRegisterObserver = false)
            }
        }
        // This local flag is captured by both the watchdog and the timer closures. Once the
        // watchdog fires, it stays false, so an ad that finishes loading later is not shown.
        var isShowAdBasedOnTimeLimit = true
        val maximumUserStayJob = lifecycleScope.launch {
            delay(AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH)
            isShowAdBasedOnTimeLimit = false
            // This logs the time-out through the analytics helper before completing, so the splash
            // does not wait on a slow load.
            AdAnalyticAppOpen.adFailedToShow(Texts.AD_SHOW_FAILED_TIME_RUN_OUT)
            onAppOpenAdShowComplete()
        }
        appOpenAdManager?.loadAd(this) { isAddLoadedSuccessfully ->
            this.countDownTimer = object : CountDownTimer(16000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isAddLoadedSuccessfully) {
                        // The ad is shown only while the watchdog has not fired. Either way, the
                        // timer and the watchdog are cancelled.
                        countDownTimer?.cancel()
                        if (isShowAdBasedOnTimeLimit) {
                            // The subclass is notified only from the show-complete listener, after
                            // the ad is dismissed or fails to show.
                            appOpenAdManager?.showAdIfAvailable(this@AdGlowSplashActivityAppOpen,object :
                                OnShowAdCompleteListenerNew {
                                override fun onShowAdComplete() {
                                    // The subclass-supplied layout, if any, is made visible before
                                    // the completion callback runs.
                                    layout()?.visibility = View.VISIBLE
                                    onAppOpenAdShowComplete()
                                }
                            })
                        }
                        // Cancelling the watchdog after handing off to the ad stops it from firing
                        // a second completion.
                        maximumUserStayJob.cancel()
                    } else {
                        // On a failed load, the timer and the watchdog are both stopped. The
                        // splash then waits the fallback delay (default 3000 ms) before
                        // completing.
                        countDownTimer?.cancel()
                        maximumUserStayJob.cancel()
                        lifecycleScope.launch {
                            val splashDelay = splashDelayIfNetworkNotAvailable() ?: 3000L
                            delay(splashDelay)
                            onAppOpenAdShowComplete()
                        }
                    }
                }

                override fun onFinish() {
                    // This is reached only if all 16 seconds pass without a tick that cancels the
                    // timer.
                    onAppOpenAdShowComplete()
                }
            }
            countDownTimer?.start()
        }
    }

    override fun onDestroy() {
        // A pending timer is cancelled so it cannot call back into a destroyed activity.
        // Coroutines in `lifecycleScope` are cancelled by the lifecycle itself.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Function to show log
     */
    private fun showLog(log: String) {
        if (isShowLog) Log.d("AdGlow", log)
    }

    /**
     * Override this to return true to skip consent and ads entirely. No completion callback is
     * then made.
     */
    open fun isPremiumImplemented(): Boolean {
        return false
    }
}
