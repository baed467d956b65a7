/*
 * Gives the UI insert, delete and read access to dua, adhkar and hadees records in the repository.
 * Writes are launched on the IO dispatcher in viewModelScope and return at once, so callers get no
 * result or completion signal. Reads pass the repository's LiveData through unchanged.
 */
package com.obvorix.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvorix.db.entities.AdhkarEntity
import com.obvorix.db.entities.DuaEntity
import com.obvorix.db.entities.HadeesEntity
import com.obvorix.repository.LocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DuaVM @Inject constructor(
    private val localRepository: LocalRepository
):ViewModel() {

    fun insertDua(duaEntity: DuaEntity) {
        // This job is cancelled if the ViewModel is cleared first. Separate launches may run in
        // parallel on IO threads, so an insert followed at once by a delete has no fixed order.
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.insertDua(duaEntity)
        }

    }

    /**
     * No coroutine is used here; the repository's LiveData is returned as is, for the caller to
     * observe.
     */
    fun getAllDuas(): LiveData<List<DuaEntity>> {
        return localRepository.getAllDuas()
    }



    fun deleteDua(duaEntity: DuaEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.deleteDua(duaEntity)
        }

    }

    fun insertAdhkar(adhkarEntity: AdhkarEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.insertAdhkar(adhkarEntity)
        }

    }

    fun getAllAdhkars(): LiveData<List<AdhkarEntity>> {
        return localRepository.getAllAdhkars()
    }
    fun deleteAdhkar(adhkarEntity: AdhkarEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.deleteAdhkar(adhkarEntity)
        }

    }

    fun insertHadees(hadeesEntity: HadeesEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.insertHadees(hadeesEntity)
        }

    }

    fun getAllHadees(): LiveData<List<HadeesEntity>> {
        return localRepository.getAllHadees()
    }
    fun deleteHadees(hadeesEntity: HadeesEntity) {
        // An exception thrown by the repository stays inside this coroutine and never reaches the
        // caller.
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.deleteHadees(hadeesEntity)
        }

    }




}
