/*
 * Runs when a reminder alarm fires. It reads the reminder id and prayer time from the intent,
 * shows a notification naming the schedule and time, plays the chosen ringtone once through the
 * shared player in Utils, and schedules the next alarm for the same id and time. An intent with no
 * id, or with id -1, is ignored before anything else happens. The ringtone URI comes from
 * preferences, and a bundled raw sound is the default when none is stored.
 */
package com.obvorix.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.util.Log

import com.obvorix.R
import com.obvorix.utils.AlarmScheduler
import com.obvorix.utils.NotificationHelper
import com.obvorix.utils.PendingIntentProvider
import com.obvorix.utils.Prefs
import com.obvorix.utils.Utils

class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        Log.d("AlarmReceiverTag","Reminder Received")
        val id  = intent?.getIntExtra("id",-1) ?: -1
        if (id == -1){return}
        // With no prayerTime extra, a fixed default time string is used both in the notification
        // text and for rescheduling.
        val time = intent?.getStringExtra("prayerTime") ?: "03:05 PKT"
        val ringToneUri =  Uri.parse(
            Prefs.preferences.getString(
                "selectedAlarmUri",
                "android.resource://" + context.packageName + "/" + R.raw.adzan_makkah
            ) as String
        )
        val notificationHelper = NotificationHelper(context)
        Log.d("AlarmReceiverTag","${this::class.java.simpleName} Play $ringToneUri ")

        val notificationBody =
            context.getString(R.string.now_it_s_time_for) + Utils.getScheduleName(id) + context.getString(R.string.pray_at) + time
        notificationHelper.showNotification(notificationBody)
        startMediaPlayer(context,ringToneUri)
        setNextAlarm(context,id,time)
    }
    private fun setNextAlarm(
        context: Context,
        id: Int,
        time: String
    ) {
        // The next alarm is built from the same id and time that this one delivered.
        val pendingIntent = PendingIntentProvider(context).getPendingIntent(id,time)
        val alarmScheduler = AlarmScheduler(context)
        alarmScheduler.setAlarm(pendingIntent,time)
    }
    private fun startMediaPlayer(context: Context, ringToneUri: Uri) {
        Log.d("AlarmReceiverTag","${this::class.java.simpleName} Play ")
        // MediaPlayer.create returns null when the URI cannot be played. The run block then skips
        // playback silently. A player still held is released first, and this one when it ends.
        Utils.stopMediaPlayer()
        Utils.mediaPlayer = MediaPlayer.create(context, ringToneUri)
        Utils.mediaPlayer?.run {
            isLooping = false
            setOnCompletionListener { Utils.stopMediaPlayer() }
            start()
        }
    }

}
