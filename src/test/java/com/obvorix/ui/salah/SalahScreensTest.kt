/*
 * Drives the Salah tab of MainActivity against a local PrayerTimesServer, whose address reaches
 * the app through the "prayer.api.baseUrl" system property before any test runs. Most tests set
 * Makkah's coordinates through AppRun.setFix and wait for the five prayer rows. They then read the
 * rows from the Compose semantics tree rather than from views. Shadows of the alarm, notification
 * and media services follow the adhan flow: a bell schedules an exact alarm, firing that alarm
 * posts a notification and starts Utils.mediaPlayer, and the Stop action clears both. Helpers idle
 * the main looper in virtual time, while until() also waits in real time for background work.
 */
package com.obvorix.ui.salah

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.graphics.Bitmap
import android.os.Looper
import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.findNavController
import com.obvorix.AppRun
import com.obvorix.R
import com.obvorix.ui.activities.MainActivity
import com.obvorix.ui.fragments.SalahFragment
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import servers.PrayerTimesServer

/** The Salah tab in Makkah, its adhan alarms and the Islamic calendar, against the prayer-times replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp") // all five rows on the screen
class SalahScreensTest {

    companion object {
        /**
         * Shared by every test in the class: it is set in startServer and stopped in stopServer.
         */
        private lateinit var server: PrayerTimesServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The base URL is read back from the started server, so the app uses whatever address
            // the server bound.
            server = PrayerTimesServer.start(0)
            // Set before any activity or client is built, so every request in the class goes to
            // this server.
            System.setProperty("prayer.api.baseUrl", server.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Getters, so each use takes the shadow of the application's current system service.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun device() {
        AppRun.goOnline()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Makes canScheduleExactAlarms report true, so the app is allowed to set its exact adhan
        // alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Every audio source reports a length of 60 000 ms, so an adhan is still playing when
        // isPlaying is checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @Test
    fun todaysPrayerTimesShowTheNextPrayerWithItsCountdown() {
        val main = salahTab()

        assertEquals("Unknown", text(main, R.id.currentAddress)) // the host's geocoder knows no place
        val rows = rows(main)
        assertEquals(listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"), rows.map { it[0] })
        // Times are in 12-hour form: Fajr's time ends in AM and Isha's in PM.
        assertTrue(rows.first()[1].endsWith("AM") && rows.last()[1].endsWith("PM"))
        // single requires exactly one row whose time equals the highlighted next-prayer time; no
        // match, or several, fails the test.
        val next = rows.single { it[1] == text(main, R.id.salahTime) }
        // The countdown takes one of two forms: hours and minutes left, or a notice that it is
        // time for the prayer, at that prayer's own minute.
        assertTrue(text(main, R.id.timeLeft).matches(Regex("\\d+h \\d+m left to ${next[0]}|Now it's time to ${next[0]}")))
    }

    @Test
    fun theOlderCompassShowsTheNextPrayerWithItsTime() {
        ShadowChoreographer.setPaused(true) // the compass animates without end
        val main = salahTab()
        val next = rows(main).single { it[1] == text(main, R.id.salahTime) }
        val nav = main.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.qiblaFragment)
        idle(1)

        assertEquals("${next[0]} ${next[1]}", text(main, R.id.namazTime))
        nav.popBackStack() // its endless animation would hold up the screens of the tests after
        idle(1)
    }

    @Test
    fun underAnotherHostTheSalahTabShowsNoTime() {
        // The fragment is added to a bare AppCompatActivity instead of MainActivity, and the test
        // expects its time to stay at the "-" placeholder.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SalahFragment()).commitNow()
        idle(1)

        assertEquals("-", host.findViewById<TextView>(R.id.salahTime)!!.text.toString())
    }

    @Test
    fun withoutAScheduleTheNoInternetAnimationShowsInsteadOfTheTimes() {
        // Unlike salahTab, this test sets no coordinates, and it expects no rows and the "-"
        // placeholder after two virtual seconds.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.salahFragment
        idle(2)

        assertEquals("-", text(main, R.id.salahTime))
        assertTrue(rows(main).isEmpty())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBellSetsTheAdhanAlarmThatFiresWithStop() {
        val main = salahTab()
        val fajr = main.salahViewModel.timingSchedule.fajr.time
        // The Fajr row has exactly one child node, its bell; single fails if there are more.
        val bell = row(main, "Fajr").children.single()
        // A snapshot of the bell while it is off, compared after the click with a fresh snapshot.
        val bellOff = drawn(main, bell)

        click(bell)
        until { main.salahViewModel.timingSchedule.fajr.isAlarm }
        idle(1)
        assertFalse(bellOff.sameAs(drawn(main, bell))) // the row shows its bell on
        val alarm = alarms.scheduledAlarms.single()
        // take(5) keeps the first five characters of the schedule's time, the HH:mm part, which is
        // compared with the alarm's trigger time formatted the same way.
        assertEquals(fajr.take(5), SimpleDateFormat("HH:mm", Locale.ROOT).format(alarm.triggerAtTime))

        alarms.fireAlarm(alarm)
        idle(1)
        val notification = notifications.allNotifications.single()
        assertEquals("Now it's time for Fajr prayer at $fajr", notification.extras.getString("android.text"))
        assertTrue(Utils.mediaPlayer!!.isPlaying)
        assertEquals(1, alarms.scheduledAlarms.size) // the next day's

        // Sends the Stop action's PendingIntent the way a tap on the notification button would.
        notification.actions.single { it.title == "Stop" }.actionIntent.send()
        idle(1)
        assertNull(Utils.mediaPlayer)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun theChosenAdhanIsKeptAndSaveTurnsTheAlarmOn() {
        val main = salahTab()
        val nav = main.findNavController(R.id.nav_host_fragment)

        click(row(main, "Isha"))
        // Tapping the Isha row opens the adhan picker, which lists the prayer's name and the three
        // choices.
        until { AppRun.visibleTexts(main).containsAll(listOf("Isha", "Makkah Azan", "Madina Azan", "Default Alarm")) }
        AppRun.tap(main, "Madina Azan")
        idle(1)
        AppRun.tap(main, "Madinah Azan")
        assertTrue(Utils.mediaPlayer!!.isPlaying) // the preview
        AppRun.tap(main, "Save")
        until { nav.currentDestination?.id == R.id.salahFragment }

        assertEquals("Madinah Azan", Prefs.preferences.getString("selectedAlarm", null))
        // The stored URI names the raw resource of the chosen adhan by package name and resource
        // id.
        assertEquals("android.resource://com.obvorix/${R.raw.adzan_madina}", Prefs.preferences.getString("selectedAlarmUri", null))
        assertEquals(1, alarms.scheduledAlarms.size)
        until { main.salahViewModel.timingSchedule.isha.isAlarm }
    }

    @Test
    fun aPickedDateOfTheIslamicCalendarListsItsHolidays() {
        val main = salahTab()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.calenderFragment)
        idle(1)
        // today's, or from 21:00 tomorrow's
        assertTrue(text(main, R.id.hijriDate).matches(Regex("\\d+ [\\w ]+ \\d+ AH")))
        assertTrue(text(main, R.id.georgianDate).matches(Regex("\\d+ [A-Z][a-z]+ \\d{4}")))

        // For 12 March 2024 the test expects 2 Ramadan 1445 AH with no event; for 11 March it
        // expects 1 Ramadan with the first-day holiday.
        pick(main, 2024, Calendar.MARCH, 12)
        until { AppRun.visibleTexts(main).containsAll(listOf("2 Ramadan 1445 AH", "No event on this day")) }
        pick(main, 2024, Calendar.MARCH, 11)
        until { AppRun.visibleTexts(main).containsAll(listOf("March 2024", "1 Ramadan 1445 AH", "1st Day of Ramadan")) }
    }

    /** The main screen's Salah tab once today's schedule for the fix (Makkah) has arrived. */
    private fun salahTab(): MainActivity {
        // Makkah's coordinates, the same ones PrayerScheduleTest requests.
        AppRun.setFix(21.4225, 39.8262)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.salahFragment
        // The schedule arrives from the server on a background thread, so until() polls instead of
        // relying on a single idle.
        until { rows(main).size == 5 }
        return main
    }

    /** The Salah list's rows: one clickable node each, holding the prayer's name and time, and its bell. */
    private fun rowNodes(main: MainActivity): List<SemanticsNode> {
        // The ComposeView's first child is the Compose root that implements RootForTest; until it
        // exists, an empty list is returned.
        val view = main.findViewById<ComposeView>(R.id.salahComposeView)?.getChildAt(0) as? RootForTest ?: return emptyList()
        val root = view.semanticsOwner.rootSemanticsNode
        // A depth-first walk that lists a node and then all of its descendants.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // In the merged tree a clickable row gathers its children's texts, so Text holds the name
        // first and the time second.
        return all(root).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text in it.config }
    }

    private fun rows(main: MainActivity) = rowNodes(main).map { row -> row.config[SemanticsProperties.Text].map { it.text } }

    /**
     * single fails unless exactly one row's first text equals name.
     */
    private fun row(main: MainActivity, name: String) = rowNodes(main).single { it.config[SemanticsProperties.Text][0].text == name }

    /** What [node] shows on the screen. */
    private fun drawn(main: MainActivity, node: SemanticsNode): Bitmap {
        val box = node.boundsInWindow
        // Crops the window bitmap from AppRun.drawn to the node's bounds; fractional bounds are
        // truncated by toInt.
        return Bitmap.createBitmap(AppRun.drawn(main), box.left.toInt(), box.top.toInt(), box.width.toInt(), box.height.toInt())
    }

    /**
     * Runs the node's OnClick action directly instead of dispatching touch events.
     */
    private fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** The user turns the calendar to the month and taps the day. */
    private fun pick(main: MainActivity, year: Int, month: Int, day: Int) {
        // Moves the calendar, without animation and centred, to the first of the month, so that
        // the day's label is among the visible texts.
        main.findViewById<CalendarView>(R.id.calendarView)!!.setDate(Calendar.getInstance().apply { set(year, month, 1) }.timeInMillis, false, true)
        idle(1)
        assertTrue(AppRun.tap(main, "$day"))
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id)!!.text.toString()

    /**
     * idleFor advances the looper's virtual clock and runs every posted or delayed task that falls
     * due within that span.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Each round runs 100 ms of virtual main-looper time and sleeps 10 ms of real time for
     * background threads; after 20 real seconds it fails with "timed out".
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
