/*
 * Runs the place search and the nearby-places list against a local MapboxServer, with the geocoder
 * answering from the same places table. home builds MainActivity with a fix near the Haram and
 * taps one view on the qibla home. Replies arrive over real HTTP on other threads, so waitFor and
 * started poll, alternating looper idling with short sleeps instead of idling once. A server is
 * started per test instance and stopped after each test, and destination coordinates are read back
 * from ConstantsUtils.locationDestination.
 */
package com.obvorix

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.mapNav.NavigateToDestination
import com.obvorix.mapUtils.ConstantsUtils
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.adapters.CategoriesSearchAdapter
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import replacements.MapboxServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.time.Duration

/** Places from the qibla home: its search field opens the keyboard search, its cards the nearby places. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlacesGeocoder::class])
class PlacesTest {

    private val server = MapboxServer.start()
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() = server.stop(0)

    @Test
    fun searchAPlaceByName() {
        val main = home(R.id.editText)
        val field = main.findViewById<EditText>(R.id.editText)!!
        AppRun.tap(main, "Search")
        // Searching with an empty field starts nothing.
        assertEquals(null, started())
        field.setText("Masjid Quba")
        AppRun.tap(main, "Search")
        assertEquals(NavigateToDestination::class.java.name, started())
        assertEquals(24.4393, ConstantsUtils.locationDestination.placeLatitude, 1e-9)
        controller.pause().resume()
        field.setText("")
        // Zeroed so the later 24.4393 check proves the suggestion tap set it, not the earlier
        // search.
        ConstantsUtils.locationDestination.placeLatitude = 0.0
        waitFor { "Masjid Quba" in AppRun.visibleTexts(main) }
        assertTrue(AppRun.tap(main, "Masjid Quba"))
        assertEquals(NavigateToDestination::class.java.name, started())
        assertEquals(24.4393, ConstantsUtils.locationDestination.placeLatitude, 1e-9)
        main.findViewById<View>(R.id.cancel)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse("Masjid Quba" in AppRun.visibleTexts(main))
        main.findViewById<View>(R.id.toggleBtn)!!.performClick()
        waitFor { main.findViewById<View>(R.id.btnSearch) == null }
    }

    @Test
    fun nearbyPlacesOfACategory() {
        val main = home(R.id.cardZiaraat)
        waitFor { "Masjid al-Haram" in AppRun.visibleTexts(main) }
        val texts = AppRun.visibleTexts(main)
        // Each row shows the name, the full address line and the distance from the fix.
        assertEquals(listOf("Masjid al-Haram", "Masjid al-Haram, Ajyad, Makkah, Saudi Arabia", "1.5km away from you."),
            texts.subList(texts.indexOf("Masjid al-Haram"), texts.indexOf("Masjid al-Haram") + 3))
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter as CategoriesSearchAdapter
        assertEquals(listOf("Masjid al-Haram", "Masjid al-Jinn", "Masjid al-Khayf", "Masjid Aisha"), list.list.map { it.placeName })
        AppRun.tap(main, "Masjid al-Haram")
        assertEquals(NavigateToDestination::class.java.name, started())
        assertEquals(21.4225, ConstantsUtils.locationDestination.placeLatitude, 1e-9)
    }

    @Test
    @Config(shadows = [NoAddressGeocoder::class])
    fun nearbyPlacesWhereTheGeocoderKnowsNoAddress() {
        val main = home(R.id.cardZiaraat)
        waitFor { "Masjid al-Haram" in AppRun.visibleTexts(main) }
    }

    @Test
    fun aSearchAnsweredWithAnErrorOrNotAtAllEndsItsSpinner() {
        // Port 0 takes a free port, and a server with no contexts answers every request with 404,
        // which the screen must turn into its error text.
        val notFound = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply { start() }
        System.setProperty("mapbox.api.url", "http://127.0.0.1:${notFound.address.port}")
        val main = home(R.id.cardZiaraat)
        waitFor { "An error occurred. Please try again." in AppRun.visibleTexts(main) }
        assertEquals(View.GONE, main.findViewById<View>(R.id.progress)!!.visibility)
        notFound.stop(0)

        // A bound socket whose connections are never accepted leaves the request unanswered, so
        // only the timeout path can end it.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { silent ->
            System.setProperty("mapbox.api.url", "http://127.0.0.1:${silent.localPort}")
            home(R.id.cardZiaraat)
            waitFor { ShadowToast.getTextOfLatestToast() == "Request timeout. Please try again." }
        }
    }

    /** The main screen with a fix near the Haram, then the view [opened] tapped on the qibla home. */
    private fun home(opened: Int): MainActivity {
        AppRun.onDevice()
        AppRun.setFix(21.41, 39.82)
        AppRun.goOnline()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the fix has reached the route start before touching the home.
        waitFor { ConstantsUtils.locationStart.placeLatitude == 21.41 }
        // Drops starts from setup, such as permission requests, so started() sees only the start a
        // tap causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        controller.get().findViewById<View>(opened)!!.performClick()
        // The clock card leaving the hierarchy marks that the tapped view has replaced the home.
        waitFor { controller.get().findViewById<View>(R.id.cardWorldClock) == null }
        return controller.get()
    }

    /** The class of the next screen the app starts, waiting for it a while. */
    private fun started(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next = app.nextStartedActivity
        // Three seconds of wall time, idling 100 ms of looper time each round, since the start may
        // wait on an HTTP reply.
        val deadline = System.currentTimeMillis() + 3000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = app.nextStartedActivity
        }
        return next?.component?.className
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The sleep gives the server and network threads real time, since idling only advances
            // the main looper's clock.
            Thread.sleep(10)
        }
        // Checked once more so a wait that timed out fails the test here.
        assertTrue(condition())
    }
}
