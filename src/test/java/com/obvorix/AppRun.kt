package com.obvorix

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.app.glow.utility.network.NetworkManager
import com.obvorix.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import java.io.File
import java.time.Duration

/**
 * Runs the app as its user does under Robolectric: launches the launcher activity, lets the main
 * looper run (consent, ads, routing), follows each activity started, and reads what a screen shows.
 */
object AppRun {

    /** Grants location and sets [latitude], [longitude] as the GPS provider's last fix. */
    fun setFix(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        }
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** As on a device, Retrofit hands its callbacks to the main thread: it reads the VM's name once, when first used. */
    fun onDevice() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    private val sensors get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    private val orientation by lazy { ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION) }

    /** Gives the device an orientation sensor. */
    fun addCompass() = shadowOf(sensors).addSensor(orientation)

    /** The orientation sensor reports the heading [degrees] to its listeners. */
    fun turnTo(degrees: Float) {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(degrees, 0f, 0f)).build()
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts SplashActivity, online, and returns the screen the app settles on. */
    fun launch(): Activity {
        goOnline()
        return follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
    }

    /** Announces a connected network to the app's network watcher, as a device does. */
    fun goOnline() {
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).setLinkDownstreamBandwidthKbps(1000)
        })
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        val deadline = System.currentTimeMillis() + 5000
        while (!NetworkManager.isNetworkAvailable.get() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /**
     * Lets the main looper run [seconds] of app time, then opens each of the app's activities started meanwhile;
     * another app's screen (the permission prompt, settings) is passed over.
     */
    fun follow(from: Activity, seconds: Long = 20): Activity {
        var current = from
        while (true) {
            // a tenth of a second at a time, with a moment for network answers to arrive
            repeat(seconds.toInt() * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(2)
            }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            val type = Class.forName(next.component?.className ?: continue).asSubclass(Activity::class.java)
            current = Robolectric.buildActivity(type, next).setup().get()
        }
    }

    /** The texts of the views shown on the screen, in layout order. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** The first shown text view that [matches]. */
    private fun find(view: View, matches: (TextView) -> Boolean): TextView? {
        if (view is TextView && view.isShown && matches(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), matches)?.let { return it }
        return null
    }

    /** The first shown view described as [text] (an icon, a bottom bar's tab). */
    private fun described(view: View, text: String): View? {
        if (view.isShown && view.contentDescription?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) described(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Taps the view showing [text] (or its nearest clickable parent, as a row), the empty field hinting it, or the
     * view described as it; false when none shows.
     */
    fun tap(activity: Activity, text: String): Boolean {
        var view: View = find(activity.window.decorView) {
            it.text.toString() == text || it.text.isEmpty() && it.hint?.toString() == text
        } ?: described(activity.window.decorView, text) ?: return false
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        return view.performClick()
    }

    /** Types [text] in place of what the field whose hint is [hint] holds; false when none shows. */
    fun type(activity: Activity, hint: String, text: String): Boolean {
        val field = find(activity.window.decorView) { it is EditText && it.hint?.toString() == hint } ?: return false
        field.setText(text)
        return true
    }

    /** Writes the screen as a PNG where Robolectric's graphics draw it. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
