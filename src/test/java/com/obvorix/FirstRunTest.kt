/*
 * Drives the first-run path through Robolectric activities: choosing a language, the onboarding
 * pages, the premium screen with both billing outcomes, the splash routing by stored flags, and
 * the instructions page. Each test builds activities directly or through AppRun, then drains the
 * main looper before reading the next started activity, because starts and preference writes land
 * only after queued work runs. Purchases recorded on BillingClient outlive a single test, so they
 * are cleared after each one.
 */
package com.obvorix

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.obvorix.ui.activities.InAppPurchaseActivity
import com.obvorix.ui.activities.InstructionActivity
import com.obvorix.ui.activities.LanguageActivity
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.activities.OnBoardingActivity
import com.obvorix.utils.Prefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test so the purchase recorded in aRecordedPurchaseIsAcknowledgedAndGranted
     * cannot reach a later premium screen and break its unpaid checks.
     */
    @After
    fun noPurchases() = BillingClient.recordedPurchases.clear()

    /** The class name of the next activity the app starts, without opening it. */
    private fun nextScreen(): String? {
        // Idles first so starts posted to the main looper are queued before the read;
        // nextStartedActivity removes the intent it returns, so a second call yields the following
        // start or null.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun theChosenLanguageIsAppliedAndKeptAcrossARestart() {
        val language = AppRun.launch() as LanguageActivity
        assertTrue(AppRun.tap(language, "عربي"))
        assertTrue(AppRun.tap(language, "Save"))

        assertEquals(OnBoardingActivity::class.java.name, nextScreen())
        assertEquals("ar", Prefs.preferences.getString("language_code", null))
        // Resets the default locale so the check after the relaunch proves the stored "ar" is
        // applied again, not left over from the first launch.
        Locale.setDefault(Locale.ENGLISH)

        // a restart routes past the language screen and applies the stored language again
        assertTrue(AppRun.launch() is OnBoardingActivity)
        assertEquals("ar", Locale.getDefault().language)
    }

    @Test
    fun onboardingPagesLeadToThePremiumScreen() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        assertTrue(AppRun.tap(onboarding, "Next"))
        assertTrue(AppRun.tap(onboarding, "Next"))
        assertTrue(AppRun.tap(onboarding, "Continue"))

        assertTrue(Prefs.preferences.getBoolean("boarding_screen", false))
        assertEquals(InAppPurchaseActivity::class.java.name, nextScreen())
    }

    @Test
    fun thePremiumScreenShowsThePriceAndAPurchaseEndsUnpaid() {
        val premium = AppRun.follow(Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get(), 1)
        assertTrue(AppRun.visibleTexts(premium).contains("${BillingClient.PRICE} for life time"))

        assertTrue(AppRun.tap(premium, "Remove Ads"))
        // Idling lets the purchase flow finish; with nothing recorded it must leave appPurchases
        // false and keep the screen open.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Prefs.preferences.getBoolean("appPurchases", false))
        assertFalse(premium.isFinishing)

        assertTrue(AppRun.tap(premium, "Continue with ads"))
        // Twenty seconds of looper time covers the delay before MainActivity is started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20))
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun aRecordedPurchaseIsAcknowledgedAndGranted() {
        // Records a purchase for the product id read from R.string.inAppPurchase, so the purchase
        // step finds an owned item instead of an empty list.
        BillingClient.recordedPurchases += Purchase(listOf(app.getString(R.string.inAppPurchase)), "token")
        val premium = AppRun.follow(Robolectric.buildActivity(InAppPurchaseActivity::class.java).setup().get(), 1)
        assertTrue(AppRun.tap(premium, "Remove Ads"))
        shadowOf(Looper.getMainLooper()).idle()

        // single() also proves that no second purchase was recorded.
        assertTrue(BillingClient.recordedPurchases.single().isAcknowledged)
        assertTrue(Prefs.preferences.getBoolean("appPurchases", false))
        assertTrue(premium.isFinishing)
    }

    @Test
    fun theSplashRoutesByTheStoredStateAndTheRestoreLeavesItUnpaid() {
        // With both flags set the splash skips the language and onboarding screens and lands on
        // the premium screen, and its restore must not set appPurchases.
        Prefs.set("show_language_activity", true)
        Prefs.set("boarding_screen", true)
        assertTrue(AppRun.launch() is InAppPurchaseActivity)
        assertFalse(Prefs.preferences.getBoolean("appPurchases", false))

        // Once appPurchases is true the splash skips the premium screen and starts MainActivity
        // after its delay.
        Prefs.set("appPurchases", true)
        Robolectric.buildActivity(com.obvorix.ui.activities.SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20))
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun theInstructionsPageShowsAndBackLeavesIt() {
        val instructions = Robolectric.buildActivity(InstructionActivity::class.java).setup().get()
        assertTrue(AppRun.visibleTexts(instructions).contains("Instructions"))

        instructions.onBackPressedDispatcher.onBackPressed()
        assertTrue(instructions.isFinishing)
    }
}
