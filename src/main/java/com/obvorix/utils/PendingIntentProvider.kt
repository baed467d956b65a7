package com.obvorix.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.obvorix.receiver.ReminderReceiver

class PendingIntentProvider(private val context: Context) {

    companion object {
        const val PRAYER_TIME = "prayerTime"
        const val ALARM_ID = "id"
    }

    fun getPendingIntent(id: Int, title: String): PendingIntent {
        val intent = Intent(context.applicationContext, ReminderReceiver::class.java).apply {
            action = "com.qibladirection.ACTION_SET_ALARM"
            putExtra(PRAYER_TIME, title)
            putExtra(ALARM_ID, id)
        }

        // The id is the request code, so each alarm id gets its own PendingIntent. A later call
        // with the same id replaces the title extra.
        return PendingIntent.getBroadcast(
            context.applicationContext,
            id, // Request code to distinguish between multiple intents from the same source
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun cancel(id: Int) {
        // The action must match the scheduled intent for the same PendingIntent to be found
        val intent = Intent(context.applicationContext, ReminderReceiver::class.java).apply {
            action = "com.qibladirection.ACTION_SET_ALARM"
        }
        // Extras are ignored when matching. If no match exists, FLAG_UPDATE_CURRENT creates a
        // PendingIntent, which is then cancelled.
        PendingIntent.getBroadcast(
            context.applicationContext,
            id, // Request code to distinguish between multiple intents from the same source
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )?.cancel()
    }
}
