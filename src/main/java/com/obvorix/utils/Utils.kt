/*
 * Holds helpers used across screens: intents for sharing, mail, store and web links, date parsing
 * and formatting, locale and status-bar setup, the adhan MediaPlayer, the device's ringtones and
 * city lookup. Because Utils is an object, isBottomNav, updateLocation and mediaPlayer each exist
 * once for the whole process. Any screen that sets them affects every observer or caller.
 */
package com.obvorix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.util.Log
import android.view.Window
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.lifecycle.MutableLiveData
import com.obvorix.ui.adapters.SimplifiedData
import com.obvorix.extenstions.Extensions
import com.obvorix.models.AlarmChildModel
import java.text.SimpleDateFormat
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's shared helpers.
 */
object Utils {

    /** The ad unit of the native ad kept in the inventory for the next screen. */
    val nativeIdForLatest = "ca-app-pub-3940256099942544/2247696110"

    fun logEvent(event: String) {
        // Writes to Logcat under the tag "Event" and does nothing else.
        Log.d("Event", event)
    }

    /** Stores the language as `language_code` and applies it to the context's resources. */
    fun setLocale(context: Context, languageCode: String) {
        Prefs.set("language_code", languageCode)
        // Locale.setDefault changes the default for the whole process. The configuration update
        // reaches only this context's resources, and the configuration object is changed in place
        // before it is applied.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }

    fun setStatusBarColor(window: Window, color: Int, isLightIcons: Boolean) {
        window.statusBarColor = color
        // The flag is inverted: isLightIcons true turns off the light status-bar appearance, which
        // gives light icons for a dark bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isLightIcons
    }

    /** true hides the main screen's bottom bar, false shows it. */
    val isBottomNav = MutableLiveData<Boolean>()

    /** The newest location fix of the main screen. */
    val updateLocation = MutableLiveData<Location>()

    /**
     * Each read returns a new Calendar, so changes made by one caller never reach another.
     */
    val currentCalendar: Calendar
        get() = Calendar.getInstance()

    fun shareApp(activity: Activity) {
        val link = "https://play.google.com/store/apps/details?id=" + activity.packageName
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun privacyPolicy(activity: Activity) = openLink(activity, Constant.PRIVACY_POLICY_LINK)

    fun feedBack(activity: Activity) {
        // ACTION_SENDTO with a mailto: URI is offered only to mail apps.
        activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constant.FEED_BACK)))
    }

    fun moreApps(activity: Activity) = openLink(activity, Constant.MORE_APPS_LINK)

    fun rateUs(activity: Activity) =
        openLink(activity, "https://play.google.com/store/apps/details?id=" + activity.packageName)

    private fun openLink(activity: Activity, link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** The one player of the adhan, shared by the alarm and its preview. */
    var mediaPlayer: MediaPlayer? = null

    fun stopMediaPlayer() {
        // stop and then release free the player. Clearing the field makes later calls do nothing.
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    /** The prayer's name at its index in the day's schedule (0 Fajr … 4 Isha). */
    fun getScheduleName(index: Int): String = when (index) {
        // Any index outside 0..4 gives "-".
        0 -> "Fajr"
        1 -> "Dhuhr"
        2 -> "Asr"
        3 -> "Maghrib"
        4 -> "Isha"
        else -> "-"
    }

    /** Sends the Arabic text and its English rendering to the app the user picks. */
    fun shareSimplifiedData(data: SimplifiedData, context: Context) {
        val text = data.arabic + "\n\n" + data.english
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, null))
    }

    fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** "05:12 (+03)" (the API's 24-hour time) as "05:12 AM". */
    fun timeFormat(time: String): String =
        SimpleDateFormat("hh:mm a", Locale.getDefault()).format(SimpleDateFormat("HH:mm", Locale.ROOT).parse(time.take(5))!!)

    /** Now, moved to the given date; month counts from zero. */
    fun getCalendar(year: Int, month: Int, day: Int): Calendar =
        Calendar.getInstance().apply { set(year, month, day) }

    /** The start of the day written by [getStringFormat]. */
    fun getCalendar(date: String): Calendar =
        Calendar.getInstance().apply { time = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(date)!! }

    /**
     * Uses Locale.ROOT, so the digits stay ASCII and getCalendar(String) can read the result back.
     */
    fun getStringFormat(date: Date): String = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).format(date)

    /** "March 2024". */
    fun getMontYear(calendar: Calendar): String =
        SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)

    /** The device's ringtones, by title. */
    fun listRingtones(context: Context): MutableList<AlarmChildModel> {
        // Limited to TYPE_RINGTONE, so notification and alarm sounds are left out.
        val manager = RingtoneManager(context).apply { setType(RingtoneManager.TYPE_RINGTONE) }
        val ringtones = mutableListOf<AlarmChildModel>()
        // A null cursor gives an empty list, and use closes the cursor after the loop.
        manager.cursor?.use { cursor ->
            while (cursor.moveToNext()) {
                // Each entry pairs the title column with the URI at the cursor's current row, in
                // the cursor's order.
                ringtones += AlarmChildModel(
                    cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                    manager.getRingtoneUri(cursor.position).toString()
                )
            }
        }
        return ringtones
    }

    fun isNetworkConnected(context: Context): Boolean = Extensions.isNetworkConnected(context)

    /** Today's date and time. */
    val currentDate: Date
        get() = Date()

    /** The city of [location] from the platform Geocoder; empty when it knows none. */
    fun getCityName(location: Location, context: Context): String = try {
        // Asks for at most one result and takes its locality. No result, no locality or an
        // IOException from the geocoder all give an empty string.
        Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull()?.locality.orEmpty()
    } catch (e: IOException) {
        ""
    }
}
