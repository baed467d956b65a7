/*
 * Holds a fixed placeholder text and the selected currency as LiveData, which a fragment can
 * observe.
 */
package com.example.currencyconverter.ui.convertor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ConvertorViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text

    private val _selectedCurrency = MutableLiveData<String>()
    val selectedCurrency = MutableLiveData<String>()

    /**
     * Uses LiveData's setValue, so callers must be on the main thread.
     */
    fun setSelectedCurrency(currency: String) {
        selectedCurrency.value = currency
    }
}
