/*
 * Shows a high-priority reminder notification with a stop action that broadcasts to AlarmReceiver.
 * Constructing the helper registers its channel first, because on Android 8 and later a
 * notification posted to an unregistered channel is not shown. Every call posts under the same
 * fixed id, so a new reminder replaces the one still on screen.
 */
package com.obvorix.utils

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obvorix.R
import com.obvorix.receiver.AlarmReceiver

class NotificationHelper(private val context: Context) {

    companion object {
        private const val CHANNEL_ID = "qibla_alarm_channel"
        const val NOTIFICATION_ID = 1792412
    }

    init {
        createNotificationChannel(context)
    }

    fun showNotification(content: String) {
        // Create an intent to stop the alarm
        val stopIntent = Intent(context, AlarmReceiver::class.java).apply {
            // The action and the id extra are what the receiver gets when the stop button is
            // tapped; the extra matches the id passed to notify.
            action = "com.example.app.STOP_ALARM"
            putExtra("NOTIFICATION_ID", NOTIFICATION_ID)
        }

        val pendingStopIntent = PendingIntent.getBroadcast(
            context,
            Constant.STOP_ALARM_REQUEST_CODE,
            stopIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.drawer_image)
            .setContentTitle("Prayer Reminder")
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .addAction(R.drawable.ic_pause, context.getString(R.string.stop), pendingStopIntent)
            .setAutoCancel(true)
            .build()

        val notificationManager = NotificationManagerCompat.from(context)
        // Without the notification permission nothing is posted and the call returns silently.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder)
    }

    private fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Qibla Alarm Channel",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                // Public visibility shows the full reminder on the lock screen.
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                description = "Channel for qibla alarm"
            }

            val notificationManager = context.getSystemService(NotificationManager::class.java)
            notificationManager!!.createNotificationChannel(channel)
        }
    }
}
