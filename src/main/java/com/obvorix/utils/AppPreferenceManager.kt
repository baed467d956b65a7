/*
 * Keeps two one-shot flags in a private SharedPreferences file, one for the first launch and one
 * for the first in-app visit. Each flag reads true until its setter writes false, and apply()
 * stores that change asynchronously.
 */
package com.obvorix.utils

import android.content.Context
import android.content.SharedPreferences

class AppPreferenceManager(context: Context) {

    private val FIRST_TIME_LAUNCH = "first_time_launch"
    private val FIRST_TIME_INAPP = "first_time_inapp"

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("AppPreferencesHumariHaiJee", Context.MODE_PRIVATE)

    fun isFirstTime(): Boolean {
        return sharedPreferences.getBoolean(FIRST_TIME_LAUNCH, true)
    }

    fun setFirstTimeFlag() {
        sharedPreferences.edit().putBoolean(FIRST_TIME_LAUNCH, false).apply()

    }

    fun isFirstTimeInApp(): Boolean {
        return sharedPreferences.getBoolean(FIRST_TIME_INAPP, true)
    }

    fun setFirstTimeFlagInApp() {
        sharedPreferences.edit().putBoolean(FIRST_TIME_INAPP, false).apply()
    }
}
