/*
 * Exercises the tasbeeh counter tab: counting with vibration and sound, a stored total that a
 * fresh activity reads back, taps that land before the list has loaded, and adding and editing a
 * dhikr through its dialog. Before each test a create listener collects every ShadowMediaPlayer,
 * so the tests can check the sound. counterTab builds a fresh activity and waits until the first
 * dhikr's name appears. The click and dialog helpers drain the main looper after each action so
 * that assertions run on the updated screen.
 */
package com.obvorix.ui.fragments

import android.app.Dialog
import android.os.Looper
import android.os.Vibrator
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvorix.AppRun
import com.obvorix.R
import com.obvorix.di.idleUntil
import com.obvorix.ui.activities.MainActivity
import com.obvorix.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
class TasbeehTest {

    /**
     * Every MediaPlayer shadow created during the test, in creation order, so the last one belongs
     * to the most recent sound.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun beep() {
        // Gives every data source a default MediaInfo, so the shadow player can prepare and start
        // any source the app sets.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
    }

    /** The main screen on the tasbeeh tab, once the first seeded dhikr shows. */
    private fun counterTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.tasbeehCounterFragment
        // The heading fills in only after the list loads in the background, so clicks made earlier
        // would reach a screen that is still empty.
        idleUntil { main.findViewById<TextView>(R.id.tasbeehTV)?.text?.isNotBlank() == true }
        return main
    }

    /**
     * Calling toString on a null text gives "null", so a missing view shows up as a failed
     * comparison rather than a crash.
     */
    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id)?.text.toString()

    private fun click(main: MainActivity, id: Int) {
        main.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun count() {
        val main = counterTab()
        // Both toggles are switched on before the count tap, so that one tap must both vibrate and
        // play a sound.
        click(main, R.id.btVibrate)
        click(main, R.id.btSound)
        click(main, R.id.btCount)
        assertEquals("1", text(main, R.id.tvCount))
        assertEquals("Total count: 1", text(main, R.id.countTV))
        val vibrator = RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)
        // The shadow records the length of the last vibration: the count tap asked for 100 ms.
        assertEquals(100L, shadowOf(vibrator).milliseconds)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)

        // A second activity reads the stored state back: tvCount starts again at 0, while countTV
        // keeps the total of 1, and the next tap raises it to 2.
        val again = counterTab()
        idleUntil { text(again, R.id.countTV) == "Total count: 1" }
        assertEquals("0", text(again, R.id.tvCount))
        click(again, R.id.btCount)
        assertEquals("Total count: 2", text(again, R.id.countTV))
        // Both toggles were persisted under these keys, which is why the second activity still
        // vibrates and plays sound.
        assertTrue(Prefs.preferences.getBoolean("tasbihVibration", false) && Prefs.preferences.getBoolean("tasbihSound", false))
        click(again, R.id.btRest)
        assertEquals("0", text(again, R.id.tvCount))
    }

    @Test
    fun aTapBeforeTheListShowsIsIgnoredAndQuickTapsAllCount() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.tasbeehCounterFragment
        // Runs the nav host's pending transactions without idling the looper, so the counter's
        // views exist while the list has not yet loaded when btCount is clicked.
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
        main.findViewById<View>(R.id.btCount)!!.performClick()
        idleUntil { text(main, R.id.tasbeehTV).isNotBlank() }
        // The total is still 0, so the tap made before the list showed was not counted.
        assertEquals("Total count: 0", text(main, R.id.countTV))

        main.findViewById<View>(R.id.btCount)!!.performClick()
        Thread.sleep(500) // the first total is stored; the list's answer waits for the main thread
        // This tap lands while the answer for the first tap is still waiting; a fresh activity
        // showing 2 proves both quick taps were stored.
        main.findViewById<View>(R.id.btCount)!!.performClick()
        val again = counterTab()
        idleUntil { text(again, R.id.countTV) == "Total count: 2" }
    }

    /** The row showing [name], added last to the list. */
    private fun row(main: MainActivity, name: String): View? {
        val list = main.findViewById<RecyclerView>(R.id.tasbeehRV)!!
        // Scrolls to the last position so the newest row is laid out, because only attached
        // children are searched and a row that is off screen gives null.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tasbeehName)?.text == name }
    }

    private fun dialogOk(name: String) {
        // The latest dialog is the add or edit dialog that the preceding click opened, and its
        // name field shares the id tasbeehName with the list rows.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tasbeehName)!!.setText(name)
        dialog.findViewById<View>(R.id.btnOK)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun chooseAddAndEditADhikr() {
        val main = counterTab()
        click(main, R.id.btAdhkar)
        // Every fourth tap goes through an interstitial, shown after a one-second loading wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The adhkar list loads asynchronously after the interstitial wait, so the test polls
        // until at least one row is attached.
        idleUntil { (main.findViewById<RecyclerView>(R.id.tasbeehRV)?.childCount ?: 0) > 0 }

        click(main, R.id.addTasbeeh)
        assertEquals("Add Tasbeeh", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titleTV)?.text)
        // A name of blanks is rejected: the toast appears and the dialog stays showing, so the
        // next dialogOk enters its text into that same dialog.
        dialogOk("  ")
        assertEquals("Tasbeeh name cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        dialogOk("Astaghfirullah")
        idleUntil { row(main, "Astaghfirullah") != null }

        row(main, "Astaghfirullah")!!.findViewById<View>(R.id.btnEdit)!!.performClick()
        assertEquals("Update Tasbeeh", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.titleTV)?.text)
        dialogOk("Astaghfirullah al-Azim")
        idleUntil { row(main, "Astaghfirullah al-Azim") != null }

        // Tapping the edited row's text selects that dhikr, and the counter's heading switches to
        // its new name.
        assertTrue(AppRun.tap(main, "Astaghfirullah al-Azim"))
        idleUntil { main.findViewById<TextView>(R.id.tasbeehTV)?.text == "Astaghfirullah al-Azim" }
    }
}
