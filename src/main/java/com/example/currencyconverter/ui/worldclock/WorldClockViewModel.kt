/*
 * Exposes a fixed placeholder string as read-only LiveData; the setter stays private.
 */
package com.example.currencyconverter.ui.worldclock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WorldClockViewModel: ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is notifications Fragment"
    }
    val text: LiveData<String> = _text
}
