/*
 * Schedules a PendingIntent for the next occurrence of a time-of-day string. On Android 12 and
 * later, setAlarm checks whether exact alarms are allowed and opens the system settings screen
 * instead of scheduling when they are not. scheduleAlarm converts the time with convertTime and
 * sets an exact RTC wakeup alarm. It falls back to an inexact alarm if the platform throws
 * SecurityException.
 */
package com.obvorix.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.obvorix.models.prayer.getHour
import com.obvorix.models.prayer.getMinutes
import java.util.Calendar

class AlarmScheduler(private val context: Context) {

    fun setAlarm(pendingIntent: PendingIntent, time: String) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                scheduleAlarm(time, alarmManager, pendingIntent)
            } else {
                // No alarm is set on this path; setAlarm has to be called again after the user
                // grants the permission.
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        } else {
            scheduleAlarm(time, alarmManager, pendingIntent)
        }
    }

    private fun scheduleAlarm(
        time: String, alarmManager: AlarmManager, pendingIntent: PendingIntent
    ) {
        val triggerTime = convertTime(time)
        try {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
            Log.i("AlarmReceiverTag", "Alarm scheduled for $triggerTime")
        } catch (e: SecurityException) {
            Log.i("AlarmReceiverTag", "Error")
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
        }
    }

    private fun convertTime(time: String): Long {
        Log.i("AlarmReceiverTag", "Alarm scheduled for ${time.getHour()}   ${time.getMinutes()}")

        // Milliseconds keep their current value; only hour, minute and second are overwritten.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, time.getHour())
            set(Calendar.MINUTE, time.getMinutes())
            set(Calendar.SECOND, 0)
        }
        // A time that has already passed today is moved to tomorrow
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return calendar.timeInMillis
    }
}
