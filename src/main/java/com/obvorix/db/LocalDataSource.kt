/*
 * Thin injectable wrapper over AlarmDao that passes each alarm read and write straight through to
 * the DAO.
 */
package com.obvorix.db

import com.obvorix.db.entities.AlarmEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocalDataSource @Inject constructor(
    private val alarmDao: AlarmDao) {



    fun getAllAlarm(): Flow<List<AlarmEntity>> {
        return  alarmDao.getAllAlarm()
    }

    /**
     * Existing alarms that share a primary key with incoming ones are replaced, following the
     * DAO's REPLACE strategy.
     */
    suspend fun addAllAlarm(reminders: List<AlarmEntity>) {
        alarmDao.addAllAlarm(reminders)
    }

    suspend fun updateAlarm(reminder: AlarmEntity) {
        alarmDao.updateReminder(reminder)
    }

    suspend fun deleteAllAlarm() =
        alarmDao.deleteAllAlarm()


}
