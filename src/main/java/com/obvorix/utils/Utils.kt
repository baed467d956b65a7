package com.obvorix.utils

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.Window
import androidx.core.view.WindowCompat
import java.util.Locale

/**
 * The app's shared helpers.
 */
object Utils {

    /** The ad unit of the native ad kept in the inventory for the next screen. */
    val nativeIdForLatest = "ca-app-pub-3940256099942544/2247696110"

    fun logEvent(event: String) {
        Log.d("Event", event)
    }

    /** Stores the language as `language_code` and applies it to the context's resources. */
    fun setLocale(context: Context, languageCode: String) {
        Prefs.set("language_code", languageCode)
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun setStatusBarColor(window: Window, color: Int, isLightIcons: Boolean) {
        window.statusBarColor = color
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isLightIcons
    }

    /** The one player of the adhan, shared by the alarm and its preview. */
    var mediaPlayer: MediaPlayer? = null

    fun stopMediaPlayer() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /** The prayer's name at its index in the day's schedule (0 Fajr … 4 Isha). */
    fun getScheduleName(index: Int): String = when (index) {
        0 -> "Fajr"
        1 -> "Dhuhr"
        2 -> "Asr"
        3 -> "Maghrib"
        4 -> "Isha"
        else -> "-"
    }
}
