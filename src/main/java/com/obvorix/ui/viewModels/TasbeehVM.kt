/*
 * Offers the UI insert, delete and update for tasbeeh records, plus a list to observe. Writes run
 * on the IO dispatcher in viewModelScope without waiting. The read adapts the repository's stream
 * into LiveData.
 */
package com.obvorix.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obvorix.db.entities.TasbehEntity
import com.obvorix.repository.LocalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class TasbeehVM @Inject constructor(
    private val localRepository: LocalRepository
) : ViewModel() {

    fun insertTasbeeh(tasbehEntity: TasbehEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.insertTasbeeh(tasbehEntity)
        }

    }

    fun deleteTasbeeh(tasbehEntity: TasbehEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.deleteTasbeeh(tasbehEntity)
        }

    }

    /**
     * As with insert and delete, the caller gets no signal when the update finishes or fails.
     */
    fun updateTasbeeh(tasbehEntity: TasbehEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            localRepository.updateTasbeeh(tasbehEntity)
        }

    }

    fun getAllTasbeeh(): LiveData<List<TasbehEntity>> {
        // asLiveData builds a new LiveData on each call and collects the stream only while it is
        // observed, so each call starts its own collection.
        return localRepository.getAllTasbeeh().asLiveData()
    }
}
