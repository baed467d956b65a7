/*
 * Tests the full-screen ad and splash flows, one scenario per test, each on a fresh activity from
 * startAds. Listener results go into heard in the order the callbacks fire, and each test ends by
 * comparing that list or the counters. settle is called after every step whose result arrives
 * later. The two nested splash activities subclass the library's splash screens and only record
 * what their hooks receive. AdGlowExample uses them as well. Tests that change global settings
 * restore them in finally blocks.
 */
package com.app.glow

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.app.glow.inventory.AdInventoryInterstitial
import com.app.glow.managers.AdGlow
import com.app.glow.ui.splash.AdGlowSplashActivity
import com.app.glow.ui.splash.AdGlowSplashActivityAppOpen
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdAnalyticAppOpen

@RunWith(RobolectricTestRunner::class)
class AdGlowFullScreenTest {
    private val activity = startAds()
    /**
     * JUnit builds a new instance for each test, so heard starts empty every time.
     */
    private val heard = mutableListOf<Boolean>()
    private val listener: (Boolean) -> Unit = { heard += it }

    @Test
    fun interstitialsShowAndReportTheirDismissal() {
        var loaded: InterstitialAd? = null
        // loaded stays null unless the callback fires before settle returns.
        AdGlow.loadInterstitialAd(activity, "inter") { loaded = it }
        settle()
        assertNotNull(loaded)
        AdGlow.showInterstitialAd(activity, "inter", listener)
        AdGlow.loadAndShowInterstitial(activity, "inter2", listener)
        settle()
        AdGlow.loadAndShowInterstitialAdNavigate(null, activity, "navigate", listener)
        settle()
        // The navigate variant must leave a fragment tagged "showFragment" in the activity.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("showFragment"))
        AdGlow.showInterstitialAdNavigate(null, activity, "inter", listener)
        AdGlow.showInterstitialSplash(activity, "splash", 0, listener)
        settle()
        // The one false lines up with showInterstitialAdNavigate on "inter", which is called after
        // that id was already shown once.
        assertEquals(listOf(true, true, true, false, true), heard)
    }

    @Test
    fun aShowWaitingOnADestroyedScreenIsCancelled() {
        val screen = Robolectric.buildActivity(AdHostActivity::class.java).setup()
        AdGlow.loadInterstitialAd(screen.get(), "inter") { }
        settle()
        AdGlow.showInterstitialAd(screen.get(), "inter", listener)
        // The activity is destroyed before settle, so the waiting show never runs. No callback
        // arrives and the loaded ad stays in the inventory.
        screen.pause().stop().destroy()
        settle()
        assertEquals(emptyList<Boolean>(), heard)
        assertTrue(AdInventoryInterstitial.hasAd("inter"))
    }

    @Test
    fun theLoadingDialogClosesWhenTheUserBecomesPremiumDuringALoad() {
        val navigates = listOf(
            AdGlow::loadAndShowInterstitialAdNavigate,
            AdGlow::loadAndShowInterRewardAdAndNavigate,
            AdGlow::loadAndShowRewardAdAndNavigate
        )
        navigates.forEachIndexed { i, navigate ->
            AdGlow.isUserPremium.set(false)
            navigate(null, activity, "navigate$i", listener)
            // The loading dialog is up right after the call returns, before any settle.
            assertTrue(AdGlow.loadingDialog!!.isShowing)
            // Switching to premium during the load must close the dialog after settle and send
            // false to the listener, once for each of the three functions.
            AdGlow.isUserPremium.set(true)
            settle()
            assertFalse(AdGlow.loadingDialog!!.isShowing)
        }
        assertEquals(listOf(false, false, false), heard)
    }

    @Test
    fun rewardedAdsShowFromTheirInventories() {
        // An interstitial is loaded under the same id "reward" to check that the rewarded calls
        // leave it in the interstitial inventory.
        AdGlow.loadInterstitialAd(activity, "reward") { }
        AdGlow.loadAndShowRewardAdAndNavigate(null, activity, "reward", listener)
        settle()
        AdGlow.loadAndShowInterRewardAdAndNavigate(null, activity, "interReward", listener)
        settle()
        // Called right after the navigate shows, without settle, and both report false.
        AdGlow.showRewardedAdFromInventory(activity, "reward", listener)
        AdGlow.showInterRewardedAdFromInventory(activity, "interReward", listener)
        assertEquals(listOf(true, true, false, false), heard)
        assertNull(AdGlow.loadingDialog?.takeIf { it.isShowing })
        assertTrue(AdInventoryInterstitial.hasAd("reward"))
    }

    @Test
    fun appOpenAdShowsOnReturnExceptOnExcludedScreens() {
        // The process lifecycle is driven by hand through its LifecycleRegistry to simulate
        // leaving the app and coming back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        AdGlow.initAppOpen(RuntimeEnvironment.getApplication(), "appOpen")
        val screen = Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
        fun returnToApp() {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            settle()
        }
        returnToApp()
        // Two returns to the app give a single counted show.
        returnToApp()
        assertEquals(1, AdAnalyticAppOpen.totalShowSuccess)
        // Once this screen is on the exclusion list, another return adds no show.
        AdGlow.addActivityToExclusionList(screen)
        returnToApp()
        assertEquals(1, AdAnalyticAppOpen.totalShowSuccess)

        // The app-open splash still shows its own ad, which raises the total to 2, and it
        // completes once.
        val splash = Robolectric.buildActivity(AppOpenSplash::class.java).setup().get()
        settle()
        assertEquals(1, splash.completed)
        assertEquals(2, AdAnalyticAppOpen.totalShowSuccess)
    }

    @Test
    fun anAppOpenAdLoadedAfterTheWatchdogCompletesTheSplashOnce() {
        // A value of 0 makes the splash time limit run out at once. The finally block restores
        // 16000L, so later tests start from that value even if the assertion fails.
        AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH = 0
        try {
            val splash = Robolectric.buildActivity(AppOpenSplash::class.java).setup().get()
            settle(20)
            // completed must be exactly 1 even though the ad may still load after the limit.
            assertEquals(1, splash.completed)
        } finally {
            AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH = 16000L
        }
    }

    @Test
    fun splashesGoOnWhenConsentIsDeniedOrItsFormFails() {
        // The "geography" and "consent" System properties set up the scenario. They are cleared in
        // finally so they do not carry over into later tests.
        System.setProperty("geography", "EEA")
        try {
            System.setProperty("consent", "denied")
            val appOpen = Robolectric.buildActivity(AppOpenSplash::class.java).setup().get()
            val interstitial = Robolectric.buildActivity(InterstitialSplash::class.java).setup().get()
            settle()
            assertEquals(1, appOpen.completed)
            // With consent denied, the interstitial splash reports one false and the app-open
            // splash still completes.
            assertEquals(listOf(false), interstitial.shown)

            // a form that fails to load still loads and shows the app-open ad
            System.setProperty("consent", "error")
            val failedForm = Robolectric.buildActivity(AppOpenSplash::class.java).setup().get()
            settle()
            assertEquals(1, failedForm.completed)
            // The count of 1 covers both app-open splashes created in this test.
            assertEquals(1, AdAnalyticAppOpen.totalShowSuccess)
        } finally {
            System.clearProperty("geography")
            System.clearProperty("consent")
        }
    }

    @Test
    fun splashShowsItsInterstitialAfterConsent() {
        val splash = Robolectric.buildActivity(InterstitialSplash::class.java).setup().get()
        settle()
        assertEquals(listOf(true), splash.shown)
        assertNotNull(splash.supportFragmentManager.findFragmentByTag("showFragment"))
    }

    /**
     * A minimal app-open splash with no layout and no wait for the missing-network case. completed
     * counts how many times onAppOpenAdShowComplete is called.
     */
    class AppOpenSplash : AdGlowSplashActivityAppOpen<ViewBinding>(::plainBinding) {
        var completed = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate because AppCompat activities need an
            // AppCompat theme when they set up their window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun applicationContext(): Application = application
        override fun onAppOpenAdShowComplete() { completed++ }
        override fun appOpenAdId() = "splashAppOpen"
        /**
         * Returns no delay for the no-network case.
         */
        override fun splashDelayIfNetworkNotAvailable() = 0L
        override fun layout(): View? = null
    }

    class InterstitialSplash : AdGlowSplashActivity<ViewBinding>(::plainBinding) {
        val shown = mutableListOf<Boolean>()
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun onInterstitialShow(isInterstitialShowSuccessfully: Boolean) { shown += isInterstitialShowSuccessfully }
        override fun splashInterstitialAdId() = "splashInterstitial"
        override fun splashDelayIfNetworkNotAvailable() = 0L
    }
}

/**
 * Each inflate builds one empty FrameLayout, and the binding returns that same view as its root
 * every time.
 */
private fun plainBinding(inflater: android.view.LayoutInflater): ViewBinding {
    val root = FrameLayout(inflater.context)
    return ViewBinding { root }
}
