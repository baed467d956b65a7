/*
 * Guards ad load and show requests. Each method checks AdGlow's premium flag and, in all but
 * showInterstitialSafely, NetworkManager's network flag. If a check fails, it records a reason
 * through AdAnalyticInterstitial or AdAnalyticBanner and reports failure to the listener without
 * running the action. When the checks pass, only the action runs and the listener is not called
 * here, so the action must deliver the result. Any exception is caught, logged with its message
 * and turned into the same failure result.
 */
package com.app.glow.utility.safe

import com.app.glow.managers.AdGlow
import com.app.glow.utility.constants.Texts
import com.app.glow.utility.network.NetworkManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdAnalyticBanner
import unnamed.AdAnalyticInterstitial

object SafeCall {

    /**
     * Failure arrives as a null ad. The premium check runs first, so a premium user who is also
     * offline is recorded with the premium reason, not the network one.
     */
    @JvmStatic
    fun loadInterstitialSafely(listener: (InterstitialAd?) -> Unit, action: () -> Unit) {
        try {

            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad(Texts.PREMIUM_USER)
                listener(null)
                return
            }

            if (!NetworkManager.isNetworkAvailable.get()) {
                AdAnalyticInterstitial.adFailedToLoad(Texts.AD_LOAD_FAILED_NO_INTERNET)
                listener(null)
                return
            }

            action()
        } catch (e: Exception) {
            // The try also wraps action, so a load call that throws synchronously still ends in
            // listener(null).
            AdAnalyticInterstitial.adFailedToLoad("${Texts.AD_LOAD_FAILED_EXCEPTION}${e.message}")
            listener(null)
        }
    }

    /**
     * Only the premium flag is checked here, so an offline device still reaches action.
     */
    @JvmStatic
    fun showInterstitialSafely(listener: (Boolean) -> Unit, action: () -> Unit) {
        try {

            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad(Texts.PREMIUM_USER)
                listener(false)
                return
            }

            action()
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("${Texts.AD_SHOW_FAILED_EXCEPTION}${e.message}")
            listener(false)
        }
    }

    /**
     * In this splash variant, every failure path waits delay milliseconds on the main thread
     * before calling listener(false), so the splash stays up that long. For example, delay = 2000
     * with no network gives false about two seconds later.
     */
    @JvmStatic
    fun showSplashInterstitialSafely(listener: (Boolean) -> Unit,delay : Long, action: () -> Unit) {
        try {

            if (AdGlow.isUserPremium.get()) {
                // A new scope is created per call and not kept, so nothing here can cancel the
                // delayed callback.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(delay)
                    listener(false)
                }
                // This runs at once, before the delayed callback, because launch does not wait for
                // delay.
                AdAnalyticInterstitial.adFailedToLoad(Texts.PREMIUM_USER)
                return
            }

            if (!NetworkManager.isNetworkAvailable.get()) {
                CoroutineScope(Dispatchers.Main).launch {
                    delay(delay)
                    listener(false)
                }
                AdAnalyticInterstitial.adFailedToLoad(Texts.AD_SHOW_FAILED_NO_INTERNET)
                return
            }

            action()
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("${Texts.AD_SHOW_FAILED_EXCEPTION}${e.message}")
            CoroutineScope(Dispatchers.Main).launch {
                delay(delay)
                listener(false)
            }
        }
    }

    /**
     * This follows the same check order and null failure result as loadInterstitialSafely, for a
     * native ad.
     */
    @JvmStatic
    fun loadNativeSafely(listener: (NativeAd?) -> Unit, action: () -> Unit) {
        try {

            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad(Texts.PREMIUM_USER)
                listener(null)
                return
            }

            if (!NetworkManager.isNetworkAvailable.get()) {
                AdAnalyticInterstitial.adFailedToLoad(Texts.AD_LOAD_FAILED_NO_INTERNET)
                listener(null)
                return
            }

            action()
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("${Texts.AD_LOAD_FAILED_EXCEPTION}${e.message}")
            listener(null)
        }
    }

    /**
     * In this banner form, reasons go to AdAnalyticBanner and failure is signalled as false rather
     * than as a null ad.
     */
    @JvmStatic
    fun loadBannerSafely(listener: (Boolean) -> Unit, action: () -> Unit) {
        try {

            if (AdGlow.isUserPremium.get()) {
                AdAnalyticBanner.adFailedToLoad(Texts.PREMIUM_USER)
                listener(false)
                return
            }

            if (!NetworkManager.isNetworkAvailable.get()) {
                AdAnalyticBanner.adFailedToLoad(Texts.AD_LOAD_FAILED_NO_INTERNET)
                listener(false)
                return
            }

            action()
        } catch (e: Exception) {
            AdAnalyticBanner.adFailedToLoad("${Texts.AD_LOAD_FAILED_EXCEPTION}${e.message}")
            listener(false)
        }
    }

    @JvmStatic
    fun loadAndShowSafely(listener: (Boolean) -> Unit, action: () -> Unit) {
        try {

            if (AdGlow.isUserPremium.get()) {
                AdAnalyticInterstitial.adFailedToLoad(Texts.PREMIUM_USER)
                listener(false)
                return
            }

            // Offline is recorded as a show failure, and here listener runs before the reason is
            // logged.
            if (!NetworkManager.isNetworkAvailable.get()) {
                listener(false)
                AdAnalyticInterstitial.adFailedToShow(Texts.AD_SHOW_FAILED_NO_INTERNET)
                return
            }

            action()
        } catch (e: Exception) {
            AdAnalyticInterstitial.adFailedToLoad("${Texts.AD_SHOW_FAILED_EXCEPTION}${e.message}")
            listener(false)
        }
    }
}
