/*
 * Converts prayer alarm models, singly or as a list, into database alarm entities.
 */
package com.obvorix.models.prayer

import com.obvorix.db.entities.AlarmEntity

fun List<PrayerAlarmModel>.toReminderEntities(): List<AlarmEntity> = map { reminder -> reminder.toReminderEntity() }

fun PrayerAlarmModel.toReminderEntity(): AlarmEntity = AlarmEntity(index, time, isReminded)
