/*
 * Helpers shared by tests in other packages: one builds the database with the app's provider and
 * seeding callback, the other pumps the main looper while background work finishes.
 */
package com.obvorix.di

import android.os.Looper
import com.obvorix.db.QiblaDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The database as the app's Hilt graph builds it: AppModule's provider with the seeding callback. */
fun appDatabase(): QiblaDatabase {
    lateinit var db: QiblaDatabase
    // lateinit lets the callback's lambda capture db before the provider returns it; the lambda
    // reads db when called, so it must not run before this assignment completes.
    db = AppModule.provideAppDatabase(
        RuntimeEnvironment.getApplication(),
        QiblaDatabase.QiblaDatabaseCallback(AppModule.provideCoroutineScope()) { db }
    )
    return db
}

/** Runs the main looper until [done] holds (work on other threads posts back to it). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The 10 ms sleep gives other threads time to post their results before the next idle.
        Thread.sleep(10)
    }
}
