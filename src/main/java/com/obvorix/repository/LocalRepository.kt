/*
 * Passes each insert, delete, update and query for duas, adhkar, tasbeeh and hadees straight to
 * the injected AppDao and adds no logic of its own. Writes are suspend functions and must run from
 * a coroutine. Reads return observable streams rather than snapshots: LiveData for duas, adhkar
 * and hadees, and a Flow for tasbeeh.
 */
package com.obvorix.repository

import androidx.lifecycle.LiveData

import com.obvorix.db.AppDao
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.db.entities.TasbehEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class LocalRepository @Inject constructor(private val appDao: AppDao) {


    /**
     * Writes go straight to the DAO, so conflict handling on insert is whatever AppDao defines.
     */
    suspend fun insertDua(duaEntity: DuaEntity) {
        appDao.insertDua(duaEntity)
    }

    fun getAllDuas(): LiveData<List<DuaEntity>> {
        return appDao.getAllDuas()
    }

    suspend fun deleteDua(duaEntity: DuaEntity) {
        appDao.deleteDua(duaEntity)
    }

    suspend fun insertAdhkar(adhkarEntity: AdhkarEntity) {
        appDao.insertAdhkar(adhkarEntity)
    }

    fun getAllAdhkars(): LiveData<List<AdhkarEntity>> {
        return appDao.getAllAdhkars()
    }

    suspend fun deleteAdhkar(adhkarEntity: AdhkarEntity) {
        appDao.deleteAdhkar(adhkarEntity)
    }

    suspend fun insertTasbeeh(tasbehEntity: TasbehEntity) {
        appDao.insertTasbeeh(tasbehEntity)
    }

    suspend fun deleteTasbeeh(tasbehEntity: TasbehEntity) {
        appDao.deleteTasbeeh(tasbehEntity)
    }

    suspend fun updateTasbeeh(tasbehEntity: TasbehEntity) {
        appDao.updateTasbeeh(tasbehEntity)
    }

    /**
     * Unlike the other getters this returns a Flow, so callers collect it rather than observe it
     * with a lifecycle owner.
     */
    fun getAllTasbeeh(): Flow<List<TasbehEntity>> {
        return appDao.getAllTasbeeh()
    }


    suspend fun insertHadees(hadeesEntity: HadeesEntity) {
        appDao.insertHadees(hadeesEntity)
    }

    fun getAllHadees(): LiveData<List<HadeesEntity>> {
        return appDao.getAllHadees()
    }

    suspend fun deleteHadees(hadeesEntity: HadeesEntity) {
        appDao.deleteHadees(hadeesEntity)
    }
}
