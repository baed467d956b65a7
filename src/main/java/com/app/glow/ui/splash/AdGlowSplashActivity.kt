/*
 * A base splash screen that inflates its view binding and then, unless `isPremiumImplemented()`
 * returns true, runs the splash ad flow. When offline it waits a delay and reports that no ad was
 * shown. When online it gathers consent first, and the consent callbacks decide whether to request
 * a splash interstitial through `AdGlow`. The result reaches the subclass only through
 * `onInterstitialShow`.
 */
package com.app.glow.ui.splash

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.glow.consent.ConsentManager
import com.app.glow.managers.AdGlow
import com.app.glow.utility.network.NetworkManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses pass their binding's inflate function, and this activity is itself the listener for
 * consent results.
 */
abstract class AdGlowSplashActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : AppCompatActivity(),ConsentManager.OnConsentUpdateListener {
    lateinit var binding: VB
    private var consentManager: ConsentManager? = null
    private var isShowLog = true
    abstract fun onInterstitialShow(isInterstitialShowSuccessfully : Boolean)
    abstract fun splashInterstitialAdId(): String?
    abstract fun splashDelayIfNetworkNotAvailable(): Long?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `binding` is lateinit, so it must be set here before `setContentView` or any subclass
        // code reads it.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        /*if user's premium wanted to be implemented then use the below function "isPremiumImplemented()"*/
        if (!isPremiumImplemented()){
            splashInitialization()
        }
        // This runs whether or not the premium check skipped the ad flow.
        AdGlow.addActivityToExclusionList(this)
    }

    /**
     * When the subclass returns null for the delay, 3000 ms is used before `false` is reported.
     * The coroutine is tied to `lifecycleScope`, so destroying the activity during the delay
     * cancels the report.
     */
    open fun splashInitialization(){
        /*check internet connection*/
        if (NetworkManager.isNetworkAvailable.get()) {
            initConsentForm()
        } else {
            lifecycleScope.launch {
                val splashDelay = splashDelayIfNetworkNotAvailable() ?: 3000L
                delay(splashDelay)
                onInterstitialShow(false)
            }
        }
    }

    private fun initConsentForm() {
        // The manager is kept in a field so that `onConsentSuccess` can later read `canRequestAds`
        // from it.
        consentManager = ConsentManager.Builder(this)
            .setOnConsentUpdateListener(this)
            .build()
        consentManager?.gatherConsent(this)
    }

    override fun onConsentSuccess(isConsented: Boolean) {
        if (isConsented) {
            showLog("Consent obtained  ")
            initAds()
        } else {
            showLog("Consent denied  ")
            // When consent is denied, ads are still requested only if canRequestAds is true.
            // Otherwise the splash reports false, because no ad was shown.
            if (consentManager?.canRequestAds == true) {
                initAds()
            } else {
                onInterstitialShow(false)
            }
        }
    }

    /**
     * A failed consent form still goes on to request the ad.
     */
    override fun onConsentFailed(formError: String) {
        showLog("onConsentFailed: $formError")
        initAds()
    }

    private fun initAds() {
        // When the ad id is null, no ad call is made and `onInterstitialShow` is not called from
        // here.
        splashInterstitialAdId()?.let { splashInterstitialAdId ->
            AdGlow.showInterstitialSplash(
                context = this,
                adUnitID = splashInterstitialAdId,
                splashDelayIfNetworkNotAvailable() ?: 3000L
            ) {
                onInterstitialShow(it)
            }
        }
    }

    /**
     * Function to show log
     */
    private fun showLog(log: String) {
        if (isShowLog) Log.d("AdGlow", log)
    }

    /**
     * The default of false runs the ad flow. Returning true skips it, and no callback reaches the
     * subclass.
     */
    open fun isPremiumImplemented(): Boolean{
        return false
    }
}
