/*
 * Combines the remote prayer-schedule source with local storage of prayer alarms. Schedules come
 * from RemoteDataSource unchanged. Alarms are converted between PrayerAlarmModel and reminder
 * entities by extension mappers as they go into and come out of LocalDataSource.
 */
package com.obvorix.repository

import com.obvorix.db.LocalDataSource
import com.obvorix.db.entities.toPayerReminders
import com.obvorix.models.prayer.PrayerAlarmModel
import com.obvorix.models.prayer.toReminderEntities
import com.obvorix.models.prayer.toReminderEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PrayerRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : DataRepositoryImpl {


    override suspend fun getSchedule(
        lat: Double,
        lng: Double,
        month: Int,
        year: Int
    ) = remoteDataSource.getSchedule(lat, lng, month, year)

    fun getAllAlarm(): Flow<List<PrayerAlarmModel>> {
        val alarm = localDataSource.getAllAlarm()
        // The mapping runs inside the flow and converts every emitted list of entities, so callers
        // also receive each later change as models.
        return alarm.map { it.toPayerReminders() }
    }

    suspend fun addAllAlarm(listOfReminder: List<PrayerAlarmModel>) {
        localDataSource.addAllAlarm(
            listOfReminder.toReminderEntities()
        )
    }

    suspend fun updateAlarm(prayerAlarmModel: PrayerAlarmModel){localDataSource.updateAlarm(prayerAlarmModel.toReminderEntity())}

    suspend fun deleteAllReminder() {
        localDataSource.deleteAllAlarm()
    }


}
