package com.obvorix.utils

import android.content.Context
import android.content.SharedPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PreferencesManager(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        "currency_cache",
        Context.MODE_PRIVATE
    )

    /**
     * Caches a API response for a specific currency with the current date.
     */
    fun cacheCurrencyResponse(baseCurrency: String, jsonResponse: String) {
        val editor = sharedPreferences.edit()
        // Each currency uses two keys, "<currency>-response" and "<currency>-date". apply writes
        // to disk later but is visible to reads at once.
        editor.putString("$baseCurrency-response", jsonResponse)
        editor.putString("$baseCurrency-date", getCurrentDate())
        editor.apply()
    }

    /**
     * Retrieves the cached response for a specific currency if it matches the current date.
     */
    fun getCachedResponse(baseCurrency: String): String? {
        val cachedDate = sharedPreferences.getString("$baseCurrency-date", null)
        // The cache counts only on the same calendar day, in the device's time zone.
        return if (cachedDate == getCurrentDate()) {
            sharedPreferences.getString("$baseCurrency-response", null)
        } else {
            null
        }
    }

    fun responseExistsForCurrentDate(baseCurrency: String): Boolean {
        // Only the stored response is checked, not its date, so an entry from an earlier day also
        // returns true.
        val cachedResponse = sharedPreferences.getString("$baseCurrency-response", null)
        return cachedResponse != null
    }

    /**
     * Utility method to get the current date in a consistent format.
     */
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }
}
