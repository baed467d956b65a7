/*
 * Walks the dua tab of the main screen through its lists to detail pages. It checks texts,
 * sharing, saving twice and deleting saved items, plus the hub banner with and without a purchase.
 * open builds a fresh main screen and taps a path of texts, settling after each. click finds a
 * shown view by id and clicks it, and sharedText pulls the text out of the chooser intent that
 * sharing starts.
 */
package com.obvorix.ui.fragments

import android.content.Intent
import android.os.Looper
import android.view.View
import com.obvorix.AppRun
import com.obvorix.R
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.di.appDatabase
import com.obvorix.ui.activities.DuaDetailActivity
import com.obvorix.ui.activities.MainActivity
import com.obvorix.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DuaScreensTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    /** Lets background work (Room, its LiveData) post back, then runs the main looper. */
    private fun settle() = repeat(5) {
        // The sleep lets other threads finish and post, and idling five seconds of looper time
        // then runs those posts and any delayed messages; five rounds cover work that chains
        // through several posts.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** Opens the dua tab of the main screen, then taps each of [path] in turn. */
    private fun open(vararg path: String) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.duaMainFragment
        settle()
        // Using the text as the assertion message names the entry that found nothing to tap.
        path.forEach { assertTrue(it, AppRun.tap(main, it)); settle() }
    }

    private fun texts() = AppRun.visibleTexts(main)

    /** Taps the first shown view with [id], past the single-click guard's half second. */
    private fun click(id: Int) {
        // Depth-first over the view tree, so with several shown matches the first in child order
        // is clicked.
        fun find(v: View): View? = if (v.id == id && v.isShown) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        Thread.sleep(600)
        // The !! fails the test when no shown view carries the id.
        find(main.window.decorView)!!.performClick()
        settle()
    }

    /**
     * Sharing starts a chooser whose EXTRA_INTENT wraps the send intent carrying the text.
     */
    private fun sharedText() = shadowOf(app).nextStartedActivity
        .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @Test
    fun duas() {
        open("Dua", "Home and Travel", "Leaving the home")
        assertTrue(texts().containsAll(listOf("Leaving the home", "Abu Dawud 5095",
            "In the name of Allah, I place my trust in Allah, and there is no might nor power except with Allah.")))

        click(R.id.btnShare)
        assertTrue(sharedText().endsWith("no might nor power except with Allah."))
        click(R.id.btnSave)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // Saving the same item a second time reports it as already saved rather than adding it
        // again.
        click(R.id.btnSave)
        assertEquals("Already saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hadith() {
        open("Hadith", "Sahih Bukhari", "Belief")
        assertTrue(texts().containsAll(listOf("Islam is built upon five.", "sahih-bukhari")))

        click(R.id.btnShare)
        assertTrue(sharedText().endsWith("Islam is built upon five."))
        click(R.id.btnSave)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        click(R.id.btnSave)
        assertEquals("Already saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun adhkar() {
        open("Adhkar", "Daily Adhkar", "سُبْحَانَ اللَّهِ وَبِحَمْدِهِ")
        assertTrue(texts().containsAll(listOf("Daily Adhkar", "Glory be to Allah and praise be to Him.")))
        click(R.id.btnSave)
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())

        // open builds a new main screen, so this second path starts again from the hub.
        open("Adhkar", "Ayat al-Kursi")
        assertTrue(texts().any { it.startsWith("I seek the protection of Allah") })
    }

    @Test
    fun namesOfAllah() {
        open("Adhkar", "99 Names of Allah")
        assertTrue(texts().containsAll(listOf("الرحمن", "Ar-Rahman", "The Most Gracious")))
    }

    @Test
    fun savedItems() {
        // Rows go in through the DAO before the screen opens, so the saved list counts them on its
        // first load.
        val dao = appDatabase().qiblaDao()
        runBlocking {
            dao.insertDua(DuaEntity(0, 601, "بِسْمِ اللَّهِ", "In the name of Allah.", "Abu Dawud 5095"))
            dao.insertHadees(HadeesEntity(0, 2, "بُنِيَ الإِسْلاَمُ", "Islam is built upon five.", "sahih-bukhari"))
        }
        // With no path the hub stays showing, and its btnSave opens the saved items with a count
        // for each kind.
        open()
        click(R.id.btnSave)
        // Joining with "|" checks that each count sits directly after its kind's name, in display
        // order.
        assertTrue(texts().joinToString("|").contains("Duas|1 items|Hadith|1 items|Adhkar|0 items"))

        AppRun.tap(main, "Hadith")
        settle()
        click(R.id.btnShare)
        assertTrue(sharedText().endsWith("Islam is built upon five."))
        click(R.id.btnDelete)
        assertTrue("Islam is built upon five." !in texts())
        // Back returns to the counts, which now reflect the deleted hadith.
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(texts().joinToString("|").contains("Duas|1 items|Hadith|0 items"))
    }

    @Test
    fun hubAndDuaDetailActivity() {
        open()
        assertTrue(texts().containsAll(listOf("Dua", "Hadith", "Adhkar", "Calendar")))
        // With no purchase flag set, the banner container is visible.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.adContainer)!!.visibility)

        // Built on its own, the detail activity shows its list without going through the hub.
        val detail = Robolectric.buildActivity(DuaDetailActivity::class.java).setup().get()
        assertTrue(AppRun.visibleTexts(detail).containsAll(listOf("Leaving the home", "Entering the home",
            "Setting out on a journey", "Glory be to Him who has subjected this to us, and we could never have it by our efforts.")))
    }

    @Test
    fun aPurchaseHidesTheHubBanner() {
        Prefs.set("appPurchases", true)
        open()
        assertEquals(View.GONE, main.findViewById<View>(R.id.adContainer)!!.visibility)
    }
}
