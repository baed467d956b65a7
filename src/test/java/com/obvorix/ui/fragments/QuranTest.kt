/*
 * Drives the Quran screens of a real MainActivity under Robolectric and checks them through the
 * activity's nav controller, visible texts and view visibility. The helpers open, view and click
 * each act and then drain the main looper, so later assertions see a settled UI. The tests cover
 * three paths: home to the paras list to the reading screen with its text panel and player, the
 * Options menu leading to the detail screen, and the saved and surah detail lists.
 */
package com.obvorix.ui.fragments

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.obvorix.AppRun
import com.obvorix.R
import com.obvorix.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuranTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity; setup()
     * has already taken it through create, start and resume.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun open(destination: Int, args: android.os.Bundle? = null) {
        main.findNavController(R.id.nav_host_fragment).navigate(destination, args)
        // Navigation commits fragment transactions and posts work to the main looper, so idling
        // runs that work and the destination's views exist before the test looks them up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The !! makes a missing id fail the test at the lookup, with a NullPointerException, instead
     * of at a later assertion.
     */
    private fun view(id: Int): View = main.findViewById(id)!!

    private fun click(id: Int) {
        view(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun quranHomeToParasToReading() {
        open(R.id.quranFragment)
        assertTrue(AppRun.visibleTexts(main).containsAll(listOf("Quran-e-Pak", "All Surah", "Al-Fatihah")))
        click(R.id.btnBook)
        assertTrue(AppRun.visibleTexts(main).contains("Alif Laam Meem"))
        assertTrue(AppRun.tap(main, "Alif Laam Meem"))
        // AppRun.tap is followed by an explicit idle, so the reading screen has been shown before
        // its verse text is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppRun.visibleTexts(main).contains("All praise is due to Allah, Lord of the worlds."))

        assertEquals(View.GONE, view(R.id.seekbarContainer).visibility)
        click(R.id.btnTextVisible)
        assertEquals(View.VISIBLE, view(R.id.seekbarContainer).visibility)
        click(R.id.btnTextHide)
        assertEquals(View.GONE, view(R.id.seekbarContainer).visibility)

        assertEquals(View.GONE, view(R.id.playerLayout).visibility)
        // findViewById returns the first btnPlay it meets inside the list, so this plays the first
        // row; visibility is asserted straight after the click, with no idle in between.
        view(R.id.quranRV).findViewById<View>(R.id.btnPlay)!!.performClick()
        assertEquals(View.VISIBLE, view(R.id.playerLayout).visibility)
    }

    @Test
    fun theOptionsMenusOpenAyatAlKursi() {
        // Held from the start so currentDestination can be compared after each tap that navigates.
        val nav = main.findNavController(R.id.nav_host_fragment)
        open(R.id.quranFragment)
        assertTrue(AppRun.tap(main, "Options"))
        assertTrue(AppRun.visibleTexts(main).containsAll(listOf("Bookmark", "Sajdah")))
        assertTrue(AppRun.tap(main, "Sajdah"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.duaDetailFragment, nav.currentDestination?.id)
        assertTrue(AppRun.visibleTexts(main).contains("Ayat al-Kursi"))

        // Returns to the Quran home so the second path starts from btnBook, the same way as the
        // first test.
        nav.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        click(R.id.btnBook)
        assertTrue(AppRun.tap(main, "Alif Laam Meem"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppRun.tap(main, "Options"))
        assertTrue(AppRun.tap(main, "Juz"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.duaDetailFragment, nav.currentDestination?.id)
    }

    @Test
    fun savedQuranAndSurahDetailShowTheirLists() {
        // Passes "Al-Fatihah" under the "dua" key, and the assertion expects that name together
        // with its first verse on the screen.
        open(R.id.savedQuranFragment, bundleOf("dua" to "Al-Fatihah"))
        val saved = AppRun.visibleTexts(main)
        assertTrue(saved.containsAll(listOf("Al-Fatihah", "In the name of Allah, the Entirely Merciful, the Especially Merciful.")))

        open(R.id.quranFragment)
        assertTrue(AppRun.tap(main, "Al-Baqarah"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.surahDetailFragment, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(AppRun.visibleTexts(main).contains("Surah"))
    }
}
