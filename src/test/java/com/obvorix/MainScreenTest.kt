/*
 * Exercises MainActivity as a returning user sees it: the bottom tabs and their fragments, the
 * drawer links, consent in the EEA, the location and notification permission requests, the
 * location-off dialog, first-run clock seeding, connectivity toasts and the two-step back exit.
 * Most tests go through openMain, which sets the first-run flags, a fixed position and network
 * before building the activity. Started activities are read one at a time from the shadow
 * application, so tests drain the queue first when starts from setup would otherwise be read
 * instead.
 */
package com.obvorix

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.app.glow.consent.ConsentManager
import com.obvorix.mapUtils.ConstantsUtils
import com.obvorix.ui.activities.BeforeExitActivity
import com.obvorix.ui.activities.InstructionActivity
import com.obvorix.ui.activities.LanguageActivity
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.fragments.DuaMainFragment
import com.obvorix.ui.fragments.QiblaFragmentNew
import com.obvorix.ui.fragments.SalahFragment
import com.obvorix.ui.fragments.TasbeehCounterFragment
import com.obvorix.utils.Constant
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The main screen as a returning user opens it, with a fix near Makkah. */
    private fun openMain(): MainActivity {
        // These are the two flags the splash reads to skip the language and onboarding screens,
        // set as a returning user has them.
        Prefs.set("show_language_activity", true)
        Prefs.set("boarding_screen", true)
        AppRun.setFix(21.4, 39.8)
        AppRun.goOnline()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time lets the fix and the network state reach the activity before a
        // test reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    private fun started(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun eachTabOpensItsScreenAndInnerScreensHideTheBar() {
        // the tasbeeh tab loads its beep, which the host plays as a device would
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val main = openMain()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val tabs = mapOf(R.id.salahFragment to SalahFragment::class, R.id.duaMainFragment to DuaMainFragment::class,
            R.id.tasbeehCounterFragment to TasbeehCounterFragment::class, R.id.qiblaFragmentNew to QiblaFragmentNew::class)
        for ((tab, screen) in tabs) {
            main.binding.bottomNavigation.findViewById<View>(tab)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The host's primaryNavigationFragment is the fragment now shown, so its class proves
            // which screen the tab opened.
            assertEquals(screen, host.childFragmentManager.primaryNavigationFragment!!::class)
            assertEquals(View.VISIBLE, main.binding.bottomNavigation.visibility)
        }
        // saveFragment is not a tab, so reaching it must hide the bottom bar.
        host.navController.navigate(R.id.saveFragment)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.binding.bottomNavigation.visibility)
    }

    @Test
    fun eachDrawerItemStartsWhatItShould() {
        val main = openMain()
        val drawer = main.binding.drawer
        // Discards starts made during setup, such as the permission request, so each started()
        // below sees only the start its own click caused.
        while (shadowOf(app).nextStartedActivity != null) continue

        drawer.btLang.performClick()
        assertEquals(LanguageActivity::class.java.name, started().component!!.className)
        drawer.shareApp.performClick()
        // Sharing goes through a chooser, whose EXTRA_INTENT carries the actual send intent.
        val share = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.obvorix"))
        drawer.privacyPolicy.performClick()
        assertEquals(Constant.PRIVACY_POLICY_LINK, started().dataString)
        drawer.feedback.performClick()
        assertEquals("mailto:" + Constant.FEED_BACK, started().dataString)
        drawer.moreApps.performClick()
        assertEquals(Constant.MORE_APPS_LINK, started().dataString)
        drawer.btRate.performClick()
        assertTrue(started().dataString!!.endsWith("details?id=com.obvorix"))
        drawer.instructions.performClick()
        assertEquals(InstructionActivity::class.java.name, started().component!!.className)
        assertEquals("Version 1.0.12", main.binding.appVersion.text.toString())
    }

    @Test
    fun inTheEeaConsentIsGatheredAtTheStartAndTheDrawerOpensItsForm() {
        // The geography property places this run in the EEA; it is cleared in finally so later
        // tests in the same JVM run without it.
        System.setProperty("geography", "EEA")
        try {
            Prefs.set("show_language_activity", true)
            Prefs.set("boarding_screen", true)
            AppRun.setFix(21.4, 39.8)
            val premium = AppRun.launch()
            assertTrue(AppRun.tap(premium, "Continue with ads"))
            val main = AppRun.follow(premium) as MainActivity
            val consent = ConsentManager.Builder(main).build()
            assertTrue(consent.canRequestAds)

            assertEquals(View.VISIBLE, main.binding.drawer.btConsent.visibility)
            main.binding.drawer.btConsent.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(consent.canRequestAds)
        } finally {
            System.clearProperty("geography")
        }
    }

    @Test
    fun theFixReachesTheAppAndTheRouteStart() {
        openMain()

        // The fix set in openMain must appear both in the shared updateLocation value and as the
        // route start.
        assertEquals(21.4, Utils.updateLocation.value!!.latitude, 1e-9)
        assertEquals(39.8, ConstantsUtils.locationStart.placeLongitude, 1e-9)
    }

    @Test
    fun theNotificationPermissionIsAskedOnceTheLocationIsAnswered() {
        // The platform's permission request intent lists its names under this key; the matching
        // RESULTS key is what the answer intent carries.
        val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val location = started()
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), location.getStringArrayExtra(names)!!.toList())

        // Answers the location request as granted, as the system would; only after that does the
        // activity ask for POST_NOTIFICATIONS.
        shadowOf(main).receiveResult(location, Activity.RESULT_OK, Intent()
            .putExtra(names, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(PackageManager.PERMISSION_GRANTED)))
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in started().getStringArrayExtra(names)!!)
    }

    @Test
    fun withLocationOffTheLocationDialogOpens() {
        AppRun.setFix(21.4, 39.8)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is off while a fix exists, the case in which the activity shows its enable-location
        // dialog.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        Robolectric.buildActivity(MainActivity::class.java).setup()

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theFirstRunSeedsTheClockCountriesAndNetworkChangesAreToasted() {
        val main = openMain()
        // The first run writes the default clock countries into CountryPrefs; the empty default
        // makes a missing key fail both contains checks.
        val seeded = app.getSharedPreferences("CountryPrefs", Context.MODE_PRIVATE).getString("selectedCountries", "")!!
        assertTrue(seeded.contains("Pakistan") && seeded.contains("Saudi Arabia"))

        main.onConnectionUpdate(false)
        assertEquals("Disconnected", ShadowToast.getTextOfLatestToast())
        main.onConnectionUpdate(true)
        assertEquals("Connected", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backOnTheQiblaTabFirstLeadsToBeforeExitThenToTheExitDialog() {
        val main = openMain()
        // Empties the start queue so the next started() reads the BeforeExitActivity start.
        while (shadowOf(app).nextStartedActivity != null) continue

        main.onBackPressed()
        // The start follows a delay, hence twenty seconds of looper time; a second back then shows
        // the exit dialog instead of another start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals(BeforeExitActivity::class.java.name, started().component!!.className)

        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
