/*
 * Fetches the exchange rate between two currencies and exposes it through LiveData, with failures
 * posted to a separate error stream. fetchCurrencyData runs in viewModelScope. It first tries a
 * response cached per target currency in PreferencesManager. Only on a cache miss does it call the
 * rates API, built for today's date, and cache the raw body before parsing it. Both paths end in
 * parseAndUpdateLiveData, which reads the JSON object keyed by the target currency and posts the
 * number stored under the base currency.
 */
package com.obvorix.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.currencyconverter.api.RetrofitInstance
import com.obvorix.utils.PreferencesManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.json.JSONObject

class CurrencyViewModel(application: Application) : AndroidViewModel(application) {

    private val preferencesManager = PreferencesManager(application)

    private val _currencyLiveData = MutableLiveData<Double>()
    val currencyLiveData: LiveData<Double> = _currencyLiveData

    private val _errorLiveData = MutableLiveData<String>()
    val errorLiveData: LiveData<String> = _errorLiveData

    fun fetchCurrencyData(targetCurrency: String, baseCurrency: String) {
        viewModelScope.launch {
            try {
                val currentDate = getCurrentDate()
                Log.d("CurrencyConverterMasla", "Fetching currency data for $baseCurrency on $currentDate")

                // The cache is keyed only by targetCurrency, so a hit is used whatever date or
                // base currency is requested; the base currency is looked up inside the cached
                // JSON.
                val cachedResponse = preferencesManager.getCachedResponse(targetCurrency)

                if (cachedResponse != null) {
                    parseAndUpdateLiveData(cachedResponse, baseCurrency, targetCurrency)
                    Log.d("CurrencyConverterMasla", "Using cached response for $baseCurrency")
                    Log.d("CurrencyConverterCache", "Using cached response")
                    return@launch
                }

                Log.d("CurrencyConverterCache", "Using api response")


                val response = RetrofitInstance.getApi(currentDate).getCurrencyRates(targetCurrency)
                if (response.isSuccessful) {
                    // A null body posts neither a value nor an error.
                    response.body()?.string()?.let { responseString ->

                        preferencesManager.cacheCurrencyResponse(targetCurrency, responseString)
                        parseAndUpdateLiveData(responseString, baseCurrency, targetCurrency)
                    }
                } else {
                    _errorLiveData.postValue("Failed to fetch currency data.")
                    Log.e("CurrencyConverterMasla", "Response unsuccessful with code ${response.code()}")
                }
            } catch (e: Exception) {
                _errorLiveData.postValue("Error: ${e.message}")
                Log.e("CurrencyConverterMasla", "Error fetching data: ${e.message}", e)
            }
        }
    }

    private fun getCurrentDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return dateFormat.format(Date())
    }



    /**
     * Expects JSON shaped like {"date": ..., "<target>": {"<base>": rate}}; for target "usd" and
     * base "eur" it posts the value at usd.eur. optString returns an empty string when the base
     * key is missing, and that case goes to the error stream.
     */
    private fun parseAndUpdateLiveData(jsonResponse: String, baseCurrency: String, targetCurrency: String) {
        val jsonObject = JSONObject(jsonResponse)
        val date = jsonObject.getString("date")
        val amount = jsonObject.getJSONObject(targetCurrency).optString(baseCurrency)

        if (amount.isNotEmpty()) {
            _currencyLiveData.postValue(amount.toDouble())
            Log.d("CurrencyConverterMasla", "Currency Value: $amount for $baseCurrency and $targetCurrency on $date")
        } else {
            _errorLiveData.postValue("Currency data for $baseCurrency not available.")
            Log.e("CurrencyConverterMasla", "Currency data not available for $baseCurrency in base $targetCurrency.")
        }
    }
}
