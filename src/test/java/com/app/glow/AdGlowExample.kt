/*
 * Drives the ads library through one Robolectric test, printing a line for each call and checking
 * the totals at the end. Every call goes through answer, which gives the job a callback that
 * records its Boolean, then calls settle and returns what was heard, or null. The analytics
 * observers are registered before any ad call, so told counts every update. The sections share one
 * screen and run in order: banners, full-screen ads, rewarded ads kept in inventories, native
 * templates, the splash activity, the counter checks and clearAll.
 */
package com.app.glow

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.glow.inventory.AdInventoryInterReward
import com.app.glow.inventory.AdInventoryNative
import com.app.glow.inventory.AdInventoryReward
import com.app.glow.managers.AdGlow
import com.app.glow.ui.splash.AdGlowSplashActivity
import com.app.glow.view.NativeCategoryParent
import com.app.glow.view.NativeLargeCatA
import com.app.glow.view.NativeLargeCatB
import com.app.glow.view.NativeLargeCatC
import com.app.glow.view.NativeLargeCatD
import com.app.glow.view.NativeLargeCatDS
import com.app.glow.view.NativeSmallCatA
import com.app.glow.view.NativeSmallCatB
import com.app.glow.view.NativeSmallCatC
import com.app.glow.view.NativeSmallCatD
import com.app.glow.view.NativeSmallCatE
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import unnamed.AdAnalyticAppOpen
import unnamed.AdAnalyticAppOpenObserver
import unnamed.AdAnalyticBanner
import unnamed.AdAnalyticBannerObserver
import unnamed.AdAnalyticInterstitial
import unnamed.AdAnalyticNative
import unnamed.AdAnalyticNativeObserver
import unnamed.AdAnalyticObserver

/**
 * The ads library's example: `mvn -B test -Dtest=AdGlowExample`. It starts the ads as the app does,
 * runs each job once on the stand-in ads from the app's screen and prints what each callback and
 * the screen reported, then the analytics counters.
 */
@RunWith(RobolectricTestRunner::class)
class AdGlowExample {
    /**
     * Each test instance gets its own screen from startAds. frame and every ad call attach to it.
     */
    private val screen = startAds()
    /**
     * Counts observer notifications per ad kind. A kind that was never notified has no key, and
     * counted prints it as 0.
     */
    private val told = mutableMapOf<String, Int>()

    /** Runs a job, lets the stand-in ads answer, and returns what its callback heard. */
    private fun answer(job: ((Boolean) -> Unit) -> Unit): Boolean? {
        // Stays null if the callback has not fired by the time settle returns, and said reports
        // that as "no answer".
        var heard: Boolean? = null
        job { heard = it }
        settle()
        return heard
    }

    private fun said(heard: Boolean?, success: String) = when (heard) { true -> success; false -> "failed"; null -> "no answer" }
    /**
     * Each call adds a new FrameLayout to the screen's container, so every banner and native gets
     * its own.
     */
    private fun frame() = FrameLayout(screen).also { screen.container.addView(it) }
    /**
     * Expects an AdView as the frame's first child and a TextView as the AdView's first child. Any
     * other layout gives "nothing".
     */
    private fun banner(frame: FrameLayout) = ((frame.getChildAt(0) as? AdView)?.getChildAt(0) as? TextView)?.text?.let { "banner \"$it\"" } ?: "nothing"
    /**
     * How many RewardItem log lines reward has already reported.
     */
    private var rewards = 0

    /** The rewards granted since the last look, as the library logs them. */
    private fun reward(): String {
        // Collects the RewardItem(...) text from every log message under the tag "XYZ".
        val granted = ShadowLog.getLogsForTag("XYZ").mapNotNull { Regex("RewardItem\\(.*\\)").find(it.msg)?.value }
        // Skips the matches already reported and moves the mark to the total. With 3 matches and
        // rewards at 1, it returns the last 2 and sets rewards to 3. When nothing is new, it
        // returns "none".
        return granted.drop(rewards).also { rewards = granted.size }.joinToString().ifEmpty { "none" }
    }

    /**
     * Returns the four counters as a list for assertEquals and prints them together with that
     * kind's observer count.
     */
    private fun counted(kind: String, load: Int, loadFail: Int, show: Int, showFail: Int) = listOf(load, loadFail, show, showFail).also {
        println("AdAnalytic$kind: loaded $load, failed to load $loadFail, shown $show, failed to show $showFail; observer told ${told[kind] ?: 0} times")
    }

    @Test
    fun runsEachJobOnce() {
        fun observe(kind: String) { told[kind] = (told[kind] ?: 0) + 1 }
        AdAnalyticBanner.addObserver(object : AdAnalyticBannerObserver { override fun onAdAnalyticsUpdated() = observe("Banner") })
        AdAnalyticInterstitial.addObserver(object : AdAnalyticObserver { override fun onAdAnalyticsUpdated() = observe("Interstitial") })
        AdAnalyticNative.addObserver(object : AdAnalyticNativeObserver { override fun onAdAnalyticsUpdated() = observe("Native") })
        AdAnalyticAppOpen.addObserver(object : AdAnalyticAppOpenObserver { override fun onAdAnalyticsUpdated() = observe("AppOpen") })

        // Banners: collapsible on the activity and in a fragment, loaded then shown, destroyed.
        val host = Fragment().also { screen.supportFragmentManager.beginTransaction().add(it, "host").commitNow() }
        // frames[2] is not passed to loadCollapsibleBanner, only to the later show and destroy
        // calls, so the load alone puts nothing in it.
        val frames = List(3) { frame() }
        val banners = listOf(
            answer { AdGlow.loadAndShowCollapsibleBanner(screen, "bottom", "collapsible", frames[0], it) },
            answer { AdGlow.loadAndShowCollapsibleBannerFragment(screen, host, "bottom", "collapsibleFragment", frames[1], it) },
            answer { AdGlow.loadCollapsibleBanner(screen, "top", "splitCollapsible", it) }
        )
        println("loadAndShowCollapsibleBanner: ${said(banners[0], "loaded")}, its container shows ${banner(frames[0])}")
        println("loadAndShowCollapsibleBannerFragment: ${said(banners[1], "loaded")}, its container shows ${banner(frames[1])}")
        println("loadCollapsibleBanner: ${said(banners[2], "loaded")}, its container shows ${banner(frames[2])} yet")
        // Shows the banner loaded under "splitCollapsible" in the third frame.
        val shown = answer { AdGlow.showCollapsibleBanner("splitCollapsible", frames[2], it) }
        println("showCollapsibleBanner: ${said(shown, "shown")}, its container shows ${banner(frames[2])}")
        val destroyed = answer { AdGlow.destroyBanner("splitCollapsible", frames[2], it) }
        println("destroyBanner: ${said(destroyed, "destroyed")}, its container shows ${banner(frames[2])}")
        // An empty ad unit id is the one banner call expected to fail. Its false ends the banners
        // assertion, and AdAnalyticBanner.message is printed.
        val empty = answer { AdGlow.loadCollapsibleBanner(screen, "bottom", "", it) }
        println("loadCollapsibleBanner with an empty ad unit id: ${said(empty, "loaded")} (${AdAnalyticBanner.message})")

        // Full-screen ads: each callback hears true once the ad was shown and dismissed.
        val fullScreen = mutableListOf(
            answer { AdGlow.loadAndShowInterstitial(screen, "interstitial", it) }.also { println("loadAndShowInterstitial: ${said(it, "shown")}") },
            answer { AdGlow.showInterstitialSplash(screen, "splashInterstitial", 0, it) }.also { println("showInterstitialSplash: ${said(it, "shown")}") }
        )
        listOf<Pair<String, ((Boolean) -> Unit) -> Unit>>(
            "loadAndShowInterRewardAdAndNavigate" to { AdGlow.loadAndShowInterRewardAdAndNavigate(null, screen, "interReward", it) },
            "loadAndShowRewardAdAndNavigate" to { AdGlow.loadAndShowRewardAdAndNavigate(null, screen, "reward", it) }
        ).forEach { (name, job) ->
            var dialog: String? = null
            // dialog is read right after the job starts and before answer calls settle, so it
            // shows whether the loading dialog was up during the load. gone is read after settle.
            val heard = answer { job(it); dialog = if (AdGlow.loadingDialog?.isShowing == true) "shown" else "not shown" }
            val gone = if (AdGlow.loadingDialog?.isShowing == true) "still up" else "gone"
            fullScreen += heard
            println("$name: loading dialog $dialog then $gone, ad ${said(heard, "shown")}, reward ${reward()}")
        }
        // Rewarded ads the app loaded itself and left in the library's inventories.
        RewardedInterstitialAd.load(screen, "interRewardKept", AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
            // Loaded straight through the Google Mobile Ads SDK and added to the library's
            // inventory under its own key, without AdGlow's load calls.
            override fun onAdLoaded(ad: RewardedInterstitialAd) = AdInventoryInterReward.add("interRewardKept", ad)
        })
        RewardedAd.load(screen, "rewardKept", AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) = AdInventoryReward.add("rewardKept", ad)
        })
        // Lets both loads finish, so the inventories hold the ads before the show calls.
        settle()
        fullScreen += answer { AdGlow.showInterRewardedAdFromInventory(screen, "interRewardKept", it) }
        println("showInterRewardedAdFromInventory: ${said(fullScreen.last(), "shown")}, reward ${reward()}")
        fullScreen += answer { AdGlow.showRewardedAdFromInventory(screen, "rewardKept", it) }
        println("showRewardedAdFromInventory: ${said(fullScreen.last(), "shown")}, reward ${reward()}")

        // Natives: one into each template, then one kept in the inventory and removed.
        val templates: List<NativeCategoryParent<*>> = listOf(
            NativeSmallCatA(screen), NativeSmallCatB(screen), NativeSmallCatC(screen), NativeSmallCatD(screen), NativeSmallCatE(screen),
            NativeLargeCatA(screen), NativeLargeCatB(screen), NativeLargeCatC(screen), NativeLargeCatD(screen), NativeLargeCatDS(screen)
        )
        // Each template gets a fresh frame. After populating, the test reads the headline and
        // call-to-action views back from the template.
        val natives = templates.map { template ->
            answer { AdGlow.loadAndPopulateNativeAd(screen, frame(), template, "native", it) }.also {
                println("loadAndPopulateNativeAd into ${template.javaClass.simpleName}: ${said(it, "loaded")}, " +
                    "headline \"${template.getAdHeadline()?.text}\", call to action \"${template.getAdCallToAction()?.text}\"")
            }
        }
        // Loads into the inventory under "home" with an empty callback, and settle lets the load
        // finish before hasAd is checked.
        AdGlow.loadNativeAdInInventory(screen, "home", "native") { }
        settle()
        val kept = AdInventoryNative.hasAd("home")
        // hasAd is read before and after removeNative, and both values are printed.
        AdGlow.removeNative("home")
        println("removeNative: the inventory held \"home\": $kept, after removeNative: ${AdInventoryNative.hasAd("home")}")

        // The app's splash screen, a subclass of AdGlowSplashActivity.
        val splash = Robolectric.buildActivity(AdGlowFullScreenTest.InterstitialSplash::class.java).setup().get()
        // Lets the splash finish its pending work before shown is read.
        settle()
        // singleOrNull gives null unless exactly one callback came, and a null breaks the all-true
        // fullScreen assertion.
        fullScreen += splash.shown.singleOrNull()
        println("AdGlowSplashActivity (InterstitialSplash): onInterstitialShow(${splash.shown.joinToString()})")

        // The counters match the lines: natives 10 loads and 1 into the inventory; banners 3 loads,
        // 1 show (counted as a load), 1 failure; full-screen 7 shown, 5 of them loaded by the job, 4
        // with a reward.
        assertEquals(listOf(true, true, true, true, true, false), banners + shown + destroyed + empty)
        // fullScreen holds 7 results: 2 from the first list, 2 from the navigate loop, 2 from the
        // inventory shows and 1 from the splash.
        assertEquals(List(7) { true }, fullScreen)
        // rewards ends at the total of RewardItem lines seen. The expected 4 is one grant for each
        // rewarded show: the two navigate jobs and the two inventory shows.
        assertEquals(4, rewards)
        // One true per template, 10 in all.
        assertEquals(List(10) { true }, natives)
        assertEquals(listOf(4, 1, 0, 0), counted("Banner", AdAnalyticBanner.totalLoadSuccess, AdAnalyticBanner.totalLoadFail, AdAnalyticBanner.totalShowSuccess, AdAnalyticBanner.totalShowFail))
        assertEquals(listOf(5, 0, 7, 0), counted("Interstitial", AdAnalyticInterstitial.totalLoadSuccess, AdAnalyticInterstitial.totalLoadFail, AdAnalyticInterstitial.totalShowSuccess, AdAnalyticInterstitial.totalShowFail))
        assertEquals(listOf(11, 0, 0, 0), counted("Native", AdAnalyticNative.totalLoadSuccess, AdAnalyticNative.totalLoadFail, AdAnalyticNative.totalShowSuccess, AdAnalyticNative.totalShowFail))
        assertEquals(listOf(0, 0, 0, 0), counted("AppOpen", AdAnalyticAppOpen.totalLoadSuccess, AdAnalyticAppOpen.totalLoadFail, AdAnalyticAppOpen.totalShowSuccess, AdAnalyticAppOpen.totalShowFail))
        // Each observer count is the sum of its kind's asserted counters: 4+1 for banners, 5+7 for
        // interstitials and 11 for natives. AppOpen has no key because its observer was never
        // called.
        assertEquals(mapOf("Banner" to 5, "Interstitial" to 12, "Native" to 11), told)

        // clearAll zeroes the library's counters, as the last assertion checks. told belongs to
        // the test and is printed unchanged.
        AdGlow.clearAll()
        println("clearAll: counters ${listOf(AdAnalyticBanner.totalLoadSuccess, AdAnalyticInterstitial.totalShowSuccess, AdAnalyticNative.totalLoadSuccess)}, " +
            "message \"${AdAnalyticNative.message}\", observers told $told")
        assertEquals(listOf(0, 0, 0), listOf(AdAnalyticBanner.totalLoadSuccess, AdAnalyticInterstitial.totalShowSuccess, AdAnalyticNative.totalLoadSuccess))
    }
}
