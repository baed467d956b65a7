/*
 * Tests the qibla home and the older Compose compass on the main screen. The KnownCities shadow
 * answers every geocoder lookup, and AppRun supplies the location, the compass sensor and the
 * heading. Helpers read the angle a view's rotation animation ends at, wait for the city lookup,
 * and enter a date through the Material picker's text input. londonToKaaba applies the initial
 * great-circle bearing formula, with the longitude difference being the Kaaba's longitude less
 * London's -0.1278.
 */
package com.obvorix.ui.fragments

import android.graphics.Matrix
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import android.view.animation.Transformation
import android.widget.EditText
import android.widget.FrameLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.app.glow.view.NativeSmallCatE
import com.obvorix.ui.activities.InAppPurchaseActivity
import com.obvorix.ui.compass.CompassViewModel
import com.obvorix.utils.Prefs
import org.junit.Assert.assertTrue
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import com.obvorix.AppRun
import com.obvorix.R
import com.obvorix.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale
import java.util.TimeZone
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/** The qibla screens: the home (the main screen's start destination) and the older Compose compass. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QiblaTest.KnownCities::class])
class QiblaTest {

    /** A geocoder that knows the cities these tests stand in. */
    @Implements(Geocoder::class)
    class KnownCities {
        /**
         * Every lookup returns one address whatever maxResults is, with the queried coordinates
         * copied in.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.UK).apply {
                // The 40° split sends the London location (51.5) to London and the Cairo one
                // (30.04) to Cairo.
                locality = if (latitude > 40) "London" else "Cairo"
                setAddressLine(0, locality)
                this.latitude = latitude
                this.longitude = longitude
            })
    }

    private fun openMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time lets the home's start-up posts and short delays run before the
        // test reads views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return main
    }

    /**
     * The !! makes a missing view fail at the call.
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    /** Waits for the city looked up off the main thread. */
    private fun awaitCity(main: MainActivity, city: String) {
        // At most 100 rounds with 20 ms sleeps, about two seconds of wall time; the final assert
        // reports the city shown if it never matched.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (main.view<TextView>(R.id.cityName).text == city) return
            Thread.sleep(20)
        }
        assertEquals(city, main.view<TextView>(R.id.cityName).text)
    }

    /** The angle at which [view]'s rotation leaves it, in 0..360. */
    private fun turned(view: View): Float {
        val t = Transformation()
        // The first getTransformation starts the animation at time 0; the one at 5000 ms then
        // reads its state at that time, which is the end state for any animation shorter than
        // that.
        view.animation.run { initialize(1, 1, 1, 1); getTransformation(0, t); getTransformation(5_000, t) }
        val v = FloatArray(9).also { t.matrix.getValues(it) }
        // A rotation by θ puts cos θ at MSCALE_X and sin θ at MSKEW_Y, so atan2 yields θ in
        // -180..180; adding 360 and taking the remainder maps it into 0..360, so -100 becomes 260.
        return ((Math.toDegrees(atan2(v[Matrix.MSKEW_Y].toDouble(), v[Matrix.MSCALE_X].toDouble())) + 360) % 360).toFloat()
    }

    /** The great-circle bearing from London to the Kaaba. */
    private val londonToKaaba = Triple(Math.toRadians(51.5074), Math.toRadians(21.422487), Math.toRadians(39.826206 + 0.1278))
        .let { (p1, p2, dl) -> Math.toDegrees(atan2(sin(dl) * cos(p2), cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl))) }

    /**
     * The fragment currently shown in the nav host, found as its child manager's primary
     * navigation fragment.
     */
    private val MainActivity.screen get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun theNeedlePointsToTheKaabaLessTheHeading() {
        // The sensor and location are set before the activity is created, so the home finds both
        // when it starts.
        AppRun.addCompass()
        AppRun.setFix(51.5074, -0.1278)
        val main = openMain()
        awaitCity(main, "London")

        AppRun.turnTo(100f)

        // londonToKaaba is about 119°, so at heading 100 the needle ends near 19°; the dial turns
        // by -100, which turned reports as 260.
        assertEquals(londonToKaaba - 100, turned(main.view(R.id.imgQiblaNeedle)).toDouble(), 0.5)
        assertEquals(260f, turned(main.view(R.id.imgCompass)), 0.01f)
        // The degree text shows the heading itself, not the qibla angle.
        assertEquals("100°", main.view<TextView>(R.id.txtDegree).text)
    }

    @Test
    fun withoutTheSensorTheNoteShows() {
        val main = openMain()
        // No compass was added, so the home shows the missing-sensor note.
        assertEquals(main.getString(R.string.required_sensors_for_compass_not_available), main.view<TextView>(R.id.noSensorNotif).text)
    }

    @Test
    fun theStyleArrowsStepThroughTheFiveDials() {
        val main = openMain()
        fun dial() = shadowOf(main.view<ImageView>(R.id.imgCompass).drawable).createdFromResId

        // Each dial change also changes the preview, and the drawable's resource id tells which
        // dial is shown.
        main.view<View>(R.id.icon_down).performClick()
        assertEquals(R.drawable.compass_bg1, dial())
        assertEquals(R.drawable.compass_preview1, shadowOf(main.view<ImageView>(R.id.img_compassPreview).drawable).createdFromResId)
        main.view<View>(R.id.icon_up).performClick()
        main.view<View>(R.id.icon_up).performClick()
        assertEquals(R.drawable.compass_bg4, dial())
    }

    @Test
    fun theLocationRowTakesANewFix() {
        AppRun.setFix(51.5074, -0.1278)
        val main = openMain()
        awaitCity(main, "London")

        // The new location is set before the dialog's update button is clicked, so the update
        // reads Cairo's coordinates.
        AppRun.setFix(30.0444, 31.2357)
        main.view<View>(R.id.locationTV).performClick()
        // The location row opens a dialog, and ShadowDialog returns it as the latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpdate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitCity(main, "Cairo")
    }

    @Test
    fun theDateRowShowsThePickedDate() = assertEquals("15 Mar, 2024", pickDate())

    @Test
    fun westOfUtcTheDateRowShowsThePickedDay() {
        val zone = TimeZone.getDefault()
        // A zone behind UTC checks that the picker's selection, which is UTC midnight, still shows
        // as the picked day; finally restores the zone for later tests in the same JVM.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals("15 Mar, 2024", pickDate())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Picks 15 March 2024 in the home's date picker and returns the date row. */
    private fun pickDate(): CharSequence {
        val main = openMain()
        main.view<View>(R.id.datePicker).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The picker is shown through the current fragment's child manager under this tag.
        val picker = main.screen.childFragmentManager.findFragmentByTag("DatePickerDialog") as MaterialDatePicker<*>
        val dialog = picker.requireDialog()
        // The header toggle switches from the calendar to text input, so the date can be typed.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The id may name the EditText itself or its TextInputLayout, so both cases are handled;
        // the date is typed in month/day/year order.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_text_input_date)
            .let { it as? EditText ?: (it as com.google.android.material.textfield.TextInputLayout).editText!! }
            .setText("03/15/2024")
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.view<TextView>(R.id.dateTV).text
    }

    @Test
    fun theHomeCardsOpenTheirScreens() {
        // Going online lets the home load its native ad into nativeAdQiblaMain, and without a
        // purchase the rate row stays gone.
        AppRun.goOnline()
        AppRun.setFix(51.5074, -0.1278)
        val main = openMain()
        assertTrue(main.view<FrameLayout>(R.id.nativeAdQiblaMain).getChildAt(0) is NativeSmallCatE)
        assertEquals(View.GONE, main.view<View>(R.id.llFeedBAck).visibility)

        val nav = main.findNavController(R.id.nav_host_fragment)
        // Each search card passes its query as the QUERY argument of the categories search
        // destination, so the loop checks the argument for these cards.
        val queries = mapOf(
            R.id.cardTransport to "Bus Stations", R.id.cardDates to "Dry Fruit", R.id.cardZiaraat to "masjid",
            R.id.cardHotel to "Hotels", R.id.cardBarber to "Barber Shops", R.id.cardMobile to "Mob",
            R.id.cardRestourant to "Fast Food", R.id.cardShopping to "SUPERMARKET",
        )
        // The other cards open their own destinations; editText opens the keyboard screen.
        val screens = mapOf(
            R.id.cardCurrencyConverter to R.id.currencyExchangeFragment, R.id.cardUmmrahGuide to R.id.umrahGuideFragment,
            R.id.cardWorldClock to R.id.worldClockFragment, R.id.editText to R.id.keyboardFragment,
        ) + queries.mapValues { R.id.categoriesSearchFragment }
        for ((card, screen) in screens) {
            main.view<View>(card).performClick()
            // Two seconds of looper time let the navigation finish before the current destination
            // is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(screen, nav.currentDestination!!.id)
            queries[card]?.let { assertEquals(it, nav.currentBackStackEntry!!.arguments!!.getString("QUERY")) }
            // Popping back returns to the home, so the next card is on screen for its click.
            nav.popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Without a purchase the pro button starts the purchase screen.
        main.view<View>(R.id.btnPro).performClick()
        assertEquals(InAppPurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchasersSeeTheRateRowInsteadOfTheAdAndUpgrade() {
        // The flag is set before the activity exists, so the home sees it when it is set up.
        Prefs.set("appPurchases", true)
        val main = openMain()
        assertEquals(View.GONE, main.view<View>(R.id.btnPro).visibility)
        // isShown requires the row and all its parents to be visible, and clicking it opens the
        // app's store page, whose URI is checked.
        main.view<View>(R.id.llFeedBAck).apply { assertTrue(isShown) }.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.obvorix", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun theOlderCompassListensOnlyWhileShown() {
        // With frames paused the animations draw only as looper time advances, so the short idles
        // below end instead of running forever.
        ShadowChoreographer.setPaused(true)
        AppRun.addCompass()
        AppRun.setFix(51.5074, -0.1278)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val main = controller.get()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.qiblaFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The model is scoped to the shown qibla fragment, so it is the same instance the screen
        // updates.
        val model = ViewModelProvider(main.screen)[CompassViewModel::class.java]

        // While paused the reading does not reach the model and the target stays at 0; after
        // resume the same heading sets it to -100.
        controller.pause()
        AppRun.turnTo(100f)
        assertEquals(0f, model.compassRotation.to)
        controller.resume()
        AppRun.turnTo(100f)
        assertEquals(-100f, model.compassRotation.to)
    }

    @Test
    fun theOlderCompassTurnsWithTheSensorAndKeepsTheChosenStyle() {
        // The compass animates forever: frames come only as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        AppRun.addCompass()
        AppRun.setFix(51.5074, -0.1278)
        val main = openMain()
        val nav = main.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.qiblaFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        AppRun.turnTo(100f)
        val model = ViewModelProvider(main.screen)[CompassViewModel::class.java]
        // The needle's target is the bearing less the heading, about 19°, while the dial's target
        // is the negative heading.
        assertEquals(londonToKaaba - 100, model.qilbaRotation.to.toDouble(), 0.5)
        assertEquals(-100f, model.compassRotation.to)

        // the arrow after the styles (the last clickable) steps on from the style saved as compassId
        fun next() {
            // The ComposeView's first child is the Compose root, and its semantics tree exposes
            // the click actions.
            val root = (main.view<ComposeView>(R.id.composeView).getChildAt(0) as RootForTest).semanticsOwner.rootSemanticsNode
            // Collects nodes in pre-order, each node before its children, so last() is the last
            // clickable in semantic order.
            fun clickables(node: SemanticsNode): List<SemanticsNode> =
                listOf(node).filter { SemanticsActions.OnClick in it.config } + node.children.flatMap(::clickables)
            // Invoking the click action directly does what a tap on that node would.
            clickables(root).last().config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        next()
        // compassId starts unset and reads as 1, so one step saves 2; after leaving and reopening,
        // the screen resumes from 2 and the next step saves 3.
        assertEquals(2, Prefs.preferences.getInt("compassId", 1))
        nav.popBackStack()
        nav.navigate(R.id.qiblaFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        next()
        assertEquals(3, Prefs.preferences.getInt("compassId", 1))
    }
}
