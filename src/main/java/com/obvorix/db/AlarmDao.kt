/*
 * Room DAO for the alarms table, with one observable read of all rows plus suspending bulk
 * replace, single-row update and full delete.
 */
package com.obvorix.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.obvorix.db.entities.AlarmEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AlarmDao {
    /**
     * Room emits the list again whenever the alarms table changes.
     */
    @Query("SELECT * FROM alarms")
    fun getAllAlarm(): Flow<List<AlarmEntity>>

    /**
     * REPLACE overwrites any existing row whose primary key matches an incoming alarm.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAllAlarm(alarms: List<AlarmEntity>)

    @Update()
    suspend fun updateReminder(alarm: AlarmEntity)

    @Query("DELETE FROM  alarms   ")
    suspend fun deleteAllAlarm()

}
