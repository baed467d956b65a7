/*
 * Writes flags, numbers and strings to one private preferences file named after the package. init
 * must run before any set, because preferences is lateinit.
 */
package com.obvorix.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, opened once by AppClass.
 */
object Prefs {

    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    fun set(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun set(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun set(key: String, value: String) = preferences.edit().putString(key, value).apply()
}
