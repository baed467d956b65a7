/*
 * Tests the route screen between a start and a destination against the local Mapbox server. With
 * known places it shows both addresses, the distance and the time, switches to walking, and starts
 * the navigation screen. With a geocoder that finds no address it toasts and finishes. waitFor
 * pumps the main looper until a condition holds or five seconds pass.
 */
package com.obvorix.mapNav

import android.os.Looper
import com.obvorix.AppRun
import com.obvorix.NoAddressGeocoder
import com.obvorix.PlacesGeocoder
import com.obvorix.mapUtils.ConstantsUtils
import com.obvorix.ui.activities.NavigationViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import replacements.MapboxServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class NavigateToDestinationTest {

    /**
     * JUnit builds a new instance for each test, so every test starts its own server, which stop
     * ends after it.
     */
    private val server = MapboxServer.start()

    @After
    fun stop() = server.stop(0)

    @Test
    fun navigateToAPlace() {
        AppRun.onDevice()
        // Both ends are set before the activity is built, so the screen's first request uses these
        // coordinates.
        ConstantsUtils.locationStart.apply { placeLatitude = 21.41; placeLongitude = 39.82 }
        ConstantsUtils.locationDestination.apply { placeLatitude = 21.4784; placeLongitude = 39.7916 }
        val screen = Robolectric.buildActivity(NavigateToDestination::class.java).setup().get()
        fun shows(text: String) = waitFor { text in AppRun.visibleTexts(screen) }
        // "10 min" is the last of the four texts checked next, so once it shows the route reply
        // has been displayed.
        shows("10 min")
        assertEquals(listOf("Ajyad, Makkah, Saudi Arabia", "At Taneem, Makkah, Saudi Arabia", "8.2 km", "10 min"),
            AppRun.visibleTexts(screen).take(4))
        // Clicking the walking option requests another route, whose time is 97 min.
        screen.binding.bottomSheet.optionWalking.performClick()
        shows("97 min")
        AppRun.tap(screen, "Start navigation")
        // nextStartedActivity takes the most recently started intent off the application's queue.
        assertEquals(NavigationViewActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(shadows = [NoAddressGeocoder::class])
    fun withNoAddressForEitherEndTheScreenSaysSoAndCloses() {
        AppRun.onDevice()
        val screen = Robolectric.buildActivity(NavigateToDestination::class.java).setup().get()
        waitFor { screen.isFinishing }
        assertEquals("Unstable Internet", ShadowToast.getTextOfLatestToast())
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        // The loop stops quietly at the deadline; the assert after it is what reports a condition
        // that never held.
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assert(condition())
    }
}
