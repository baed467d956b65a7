/*
 * Room DAO for four tables: adhkar, dua, hadees and tasbeeh. Each table has suspending insert and
 * delete calls. Tasbeeh also has a bulk insert and an update. Reads come back as LiveData for the
 * first three tables and as a Flow for tasbeeh.
 */
package com.obvorix.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.db.entities.TasbehEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface AppDao {
    /**
     * None of these inserts names a conflict strategy, so Room's default ABORT makes a duplicate
     * primary key throw.
     */
    @Insert
    suspend fun insertAdhkar(adhkarEntity: AdhkarEntity)
    @Insert
    suspend fun insertDua(duaEntity: DuaEntity)
    @Insert
    suspend fun insertHadees(hadeesEntity: HadeesEntity)
    @Insert
    suspend fun insertTasbeeh(tasbeeh: TasbehEntity)
    @Insert
    suspend fun insertAllTasbeeh(tasbeeh: List<TasbehEntity>)
    /**
     * Update and Delete match rows by the entity's primary key, and an entity with no matching row
     * changes nothing.
     */
    @Update
    suspend fun updateTasbeeh(tasbeeh: TasbehEntity)

    /**
     * Room runs LiveData queries off the main thread and emits again whenever the table changes.
     */
    @Query("SELECT * FROM adhkar_table")
    fun getAllAdhkars(): LiveData<List<AdhkarEntity>>

    @Query("SELECT * FROM dua_table")
    fun getAllDuas(): LiveData<List<DuaEntity>>

    @Query("SELECT * FROM hadees_table")
    fun getAllHadees(): LiveData<List<HadeesEntity>>

    @Query("SELECT * FROM  tasbeeh_table")
    fun getAllTasbeeh(): Flow<List<TasbehEntity>>

    @Delete
    suspend fun deleteAdhkar(adhkarEntity: AdhkarEntity)
    @Delete
    suspend fun deleteDua(dua: DuaEntity)
    @Delete
    suspend fun deleteHadees(hadeesEntity: HadeesEntity)
    @Delete
    suspend fun deleteTasbeeh(tasbeeh: TasbehEntity)
}
