/*
 * Handles the stop-alarm broadcast by stopping the shared media player, ignoring any exception
 * that throws, then cancelling the notification whose id came in the intent.
 */
package com.obvorix.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.NotificationManagerCompat

import com.obvorix.utils.Utils

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("XYZ","${this::class.java.simpleName}  ACTION_STOP_ALARM ")
        when (intent.action) {
            "com.example.app.STOP_ALARM" -> {
                try {
                    Utils.stopMediaPlayer()
                }catch (e: Exception){

                }
                // With no NOTIFICATION_ID extra, the default 0 is used, so notification 0 is
                // cancelled.
                val notificationId = intent.getIntExtra("NOTIFICATION_ID", 0)
                NotificationManagerCompat.from(context).cancel(notificationId)
            }
        }
    }

}
