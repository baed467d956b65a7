/*
 * Checks PreferencesManager's day cache in the "currency_cache" shared preferences, where each
 * base currency keeps a "<code>-response" entry and a "<code>-date" entry. An answer stored on
 * another day is not returned, yet responseExistsForCurrentDate still reports true for it. Caching
 * again stamps today's date in yyyy-MM-dd form.
 */
package com.obvorix.utils

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PreferencesManagerTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cachesTheDaysAnswerPerCurrency() {
        val prefs = PreferencesManager(context)
        prefs.cacheCurrencyResponse("usd", """{"usd":{"sar":3.75}}""")

        assertEquals("""{"usd":{"sar":3.75}}""", prefs.getCachedResponse("usd"))
        assertNull(prefs.getCachedResponse("eur"))
        assertTrue(prefs.responseExistsForCurrentDate("usd"))
    }

    @Test
    fun anAnswerOfAnotherDayIsNotServed() {
        val shared = context.getSharedPreferences("currency_cache", 0)
        // commit writes synchronously, so the manager built on the next line sees the old day's
        // entries.
        shared.edit().putString("usd-response", "{}").putString("usd-date", "2000-01-01").commit()
        val prefs = PreferencesManager(context)

        assertNull(prefs.getCachedResponse("usd"))
        assertTrue(prefs.responseExistsForCurrentDate("usd"))
        prefs.cacheCurrencyResponse("usd", "{}")
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), shared.getString("usd-date", null))
    }
}
