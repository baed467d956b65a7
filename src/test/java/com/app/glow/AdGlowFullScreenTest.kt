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
    private val heard = mutableListOf<Boolean>()
    private val listener: (Boolean) -> Unit = { heard += it }

    @Test
    fun interstitialsShowAndReportTheirDismissal() {
        var loaded: InterstitialAd? = null
        AdGlow.loadInterstitialAd(activity, "inter") { loaded = it }
        settle()
        assertNotNull(loaded)
        AdGlow.showInterstitialAd(activity, "inter", listener)
        AdGlow.loadAndShowInterstitial(activity, "inter2", listener)
        settle()
        AdGlow.loadAndShowInterstitialAdNavigate(null, activity, "navigate", listener)
        settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("showFragment"))
        AdGlow.showInterstitialAdNavigate(null, activity, "inter", listener)
        AdGlow.showInterstitialSplash(activity, "splash", 0, listener)
        settle()
        assertEquals(listOf(true, true, true, false, true), heard)
    }

    @Test
    fun rewardedAdsShowFromTheirInventories() {
        AdGlow.loadInterstitialAd(activity, "reward") { }
        AdGlow.loadAndShowRewardAdAndNavigate(null, activity, "reward", listener)
        settle()
        AdGlow.loadAndShowInterRewardAdAndNavigate(null, activity, "interReward", listener)
        settle()
        AdGlow.showRewardedAdFromInventory(activity, "reward", listener)
        AdGlow.showInterRewardedAdFromInventory(activity, "interReward", listener)
        assertEquals(listOf(true, true, false, false), heard)
        assertNull(AdGlow.loadingDialog?.takeIf { it.isShowing })
        assertTrue(AdInventoryInterstitial.hasAd("reward"))
    }

    @Test
    fun appOpenAdShowsOnReturnExceptOnExcludedScreens() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        AdGlow.initAppOpen(RuntimeEnvironment.getApplication(), "appOpen")
        val screen = Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
        fun returnToApp() {
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            process.handleLifecycleEvent(Lifecycle.Event.ON_START)
            settle()
        }
        returnToApp()
        returnToApp()
        assertEquals(1, AdAnalyticAppOpen.totalShowSuccess)
        AdGlow.addActivityToExclusionList(screen)
        returnToApp()
        assertEquals(1, AdAnalyticAppOpen.totalShowSuccess)

        val splash = Robolectric.buildActivity(AppOpenSplash::class.java).setup().get()
        settle()
        assertEquals(1, splash.completed)
        assertEquals(2, AdAnalyticAppOpen.totalShowSuccess)
    }

    @Test
    fun splashShowsItsInterstitialAfterConsent() {
        val splash = Robolectric.buildActivity(InterstitialSplash::class.java).setup().get()
        settle()
        assertEquals(listOf(true), splash.shown)
        assertNotNull(splash.supportFragmentManager.findFragmentByTag("showFragment"))
    }

    class AppOpenSplash : AdGlowSplashActivityAppOpen<ViewBinding>(::plainBinding) {
        var completed = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun applicationContext(): Application = application
        override fun onAppOpenAdShowComplete() { completed++ }
        override fun appOpenAdId() = "splashAppOpen"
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

private fun plainBinding(inflater: android.view.LayoutInflater): ViewBinding {
    val root = FrameLayout(inflater.context)
    return ViewBinding { root }
}
