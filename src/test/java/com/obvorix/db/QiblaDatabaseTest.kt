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
        val rows = withTimeout(10_000) { db.qiblaDao().getAllTasbeeh().first { it.isNotEmpty() } }
        db.close()

        assertEquals(33, rows.size)
        assertEquals("There is only one God.", rows.first().tasbeehEnglish)
        assertEquals("Glory be to Allah.", rows[1].tasbeehEnglish)
        assertTrue(rows.all { it.tasbeehArabic.isNotEmpty() && it.tasbeehCountTime == 0 && it.byDefault })
    }
}
