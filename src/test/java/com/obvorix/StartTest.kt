/*
 * Checks that a first launch lands on the language list opened from the splash, showing its title
 * and both language names.
 */
package com.obvorix

import com.obvorix.ui.activities.LanguageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesFromTheSplashToTheLanguageList() {
        val screen = AppRun.launch()

        assertTrue(screen is LanguageActivity)
        // The extra's default is false here, so only an intent that sets it passes.
        assertTrue(screen.intent.getBooleanExtra("fromSplash", false))
        assertTrue(AppRun.visibleTexts(screen).containsAll(listOf("Select Language", "English", "عربي")))
    }
}
