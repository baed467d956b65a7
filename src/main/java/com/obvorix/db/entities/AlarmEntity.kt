/*
 * Room entity for one stored alarm, keyed by a caller-supplied index instead of a generated id,
 * with a mapper to PrayerAlarmModel.
 */
package com.obvorix.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.obvorix.models.prayer.PrayerAlarmModel

@Entity(tableName = "alarms")
data class AlarmEntity(
    @PrimaryKey
    val index: Int,
    val time: String,
    var isAlarm: Boolean
) {
    companion object {
        /**
         * Five placeholder rows with indexes 0 to 4, time "-" and the alarm off.
         */
        val INIT = listOf(
            AlarmEntity(0, "-", false),
            AlarmEntity(1, "-", false),
            AlarmEntity(2, "-", false),
            AlarmEntity(3, "-", false),
            AlarmEntity(4, "-", false),
        )
    }
}

fun List<AlarmEntity>.toPayerReminders(): List<PrayerAlarmModel> {
    return map { PrayerAlarmModel(it.index, it.time, it.isAlarm) }
}
