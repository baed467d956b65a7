/*
 * Holds a list of nearby locations that one screen sets and other screens observe through a
 * read-only LiveData.
 */
package com.obvorix.livedatamodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvorix.models.categoriesSearch.NearbyLocationData

class MySharedViewModel : ViewModel() {
    /**
     * Assigning value must happen on the main thread, and active observers then receive the new
     * list.
     */
    fun setData(list: List<NearbyLocationData>) {
        _list.value = list
    }

    val listObserver: LiveData<List<NearbyLocationData>>
        get() = _list

    private val _list = MutableLiveData<List<NearbyLocationData>>()
}
