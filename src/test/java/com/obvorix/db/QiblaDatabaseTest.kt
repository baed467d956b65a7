/*
 * Builds the database the way the app's graph does and waits for the seeding callback to fill the
 * tasbeeh list. It then checks the 33 rows' order, several English texts, and that every row has
 * both texts, a zero count and the default flag.
 */
package com.obvorix.db

import com.obvorix.di.appDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QiblaDatabaseTest {

    @Test
    fun aNewDatabaseIsSeededWithTheTasbeehList() = runBlocking {
        val db = appDatabase()
        // first with isNotEmpty waits past any empty emission until the seeded rows arrive;
        // withTimeout ends the wait after ten seconds.
        val rows = withTimeout(10_000) { db.qiblaDao().getAllTasbeeh().first { it.isNotEmpty() } }
        db.close()

        assertEquals(33, rows.size)
        assertEquals("There is only one God.", rows.first().tasbeehEnglish)
        assertEquals("Glory be to Allah.", rows[1].tasbeehEnglish)
        assertEquals("Our Lord, indeed we have believed, so forgive us our sins and protect us from the punishment of the Fire.",
            rows[18].tasbeehEnglish)
        assertEquals("My Lord, grant me wisdom and join me with the righteous.", rows[19].tasbeehEnglish)
        assertTrue(rows.all { it.tasbeehArabic.isNotEmpty() && it.tasbeehEnglish.isNotEmpty() && it.tasbeehCountTime == 0 && it.byDefault })
    }
}
