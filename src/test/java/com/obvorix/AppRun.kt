/*
 * Drives the whole app as a user would under Robolectric, keeping a stack of the activities it
 * opened. follow advances the main looper in small steps with short real sleeps. It then builds
 * each activity the app started into a live controller, prints intents meant for other apps, and
 * when the top activity finishes it pops it, restarts the one beneath and hands it the result. The
 * interaction helpers act on the top screen, taken as the showing popup, else the dialog, else the
 * window. Device setup such as location, network, compass and Retrofit's platform should run
 * before launch.
 */
package com.obvorix

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.widget.AdapterView
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.app.glow.utility.network.NetworkManager
import com.obvorix.ui.activities.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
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
        // Both location permissions are granted so code asking for either finds it allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // A current timestamp keeps the fix from looking old.
            time = System.currentTimeMillis()
        }
        // The provider is enabled as well, so the fix is reachable through an enabled GPS
        // provider.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /** As on a device, Retrofit hands its callbacks to the main thread: it reads the VM's name once, when first used. */
    fun onDevice() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        // Class.forName initializes retrofit2.Platform while the property reads Dalvik; it must
        // run before anything else touches Retrofit, and the real value is restored at once for
        // other code.
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    /**
     * The getter fetches the SensorManager service each time; its shadow keeps the added sensors.
     */
    private val sensors get() = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
    /**
     * lazy keeps one Sensor instance, so the sensor added by addCompass is the same one events are
     * sent from.
     */
    private val orientation by lazy { ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION) }

    /** Gives the device an orientation sensor. */
    fun addCompass() = shadowOf(sensors).addSensor(orientation)

    /** The orientation sensor reports the heading [degrees] to its listeners. */
    fun turnTo(degrees: Float) {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(degrees, 0f, 0f)).build()
        )
        // One second of looper time lets work the listeners posted run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Starts SplashActivity, online, and returns the screen the app settles on. */
    fun launch(): Activity {
        // The network is announced before the splash starts, so the app finds itself online from
        // its first screen.
        goOnline()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash starts the stack; -1 marks an activity not started for a result.
        opened.apply { clear() } += Opened(splash.get(), splash, -1)
        return follow(splash.get())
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
        // Every callback the app registered hears the network arrive, as from a device.
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        val deadline = System.currentTimeMillis() + 5000
        // The online flag may be set from a background check, so this waits up to five seconds for
        // it.
        while (!NetworkManager.isNetworkAvailable.get() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /** An activity the run opened, with its controller where the run built it and the request code that started it. */
    private class Opened(val activity: Activity, val controller: ActivityController<out Activity>?, val requestCode: Int)

    /** The activities the run opened, the top last. */
    private val opened = ArrayDeque<Opened>()

    /**
     * Lets the main looper run [seconds] of app time, then opens each of the app's activities started meanwhile;
     * another app's screen (a share, a page, the permission prompt) is printed as `started:`. When the screen
     * finishes, the run returns to the activity that started it and hands it the result, as a device does.
     */
    fun follow(from: Activity, seconds: Long = 20): Activity {
        /**
         * When [from] is not the current top, the stack restarts with it alone and without a
         * controller, so follow can begin from any activity.
         */
        if (opened.lastOrNull()?.activity !== from) opened.apply { clear() } += Opened(from, null, -1)
        while (true) {
            // a tenth of a second at a time, with a moment for network answers to arrive
            repeat(seconds.toInt() * 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(2)
            }
            val top = opened.last()
            // nextStartedActivity removes the intent from the queue, so each started activity is
            // handled once.
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next == null) {
                // The run stops on a live top, or when every activity is finishing and there is
                // nowhere to return.
                if (!top.activity.isFinishing || opened.all { it.activity.isFinishing }) return top.activity
                opened.removeLast().controller?.pause()
                val parent = opened.last()
                // The parent restarts, gets the result, then resumes, in that order as on a
                // device.
                parent.controller?.restart()
                // Only a start made for a result, with a code of zero or more, delivers the
                // finished activity's result code and intent.
                if (top.requestCode >= 0) with(shadowOf(top.activity)) {
                    shadowOf(parent.activity).receiveResult(top.activity.intent, resultCode, resultIntent)
                }
                parent.controller?.resume()
                // The finished activity is stopped and destroyed once its parent is showing again.
                top.controller?.stop()?.destroy()
                // Another full pass of looper time follows, for the parent to react.
                continue
            }
            val name = next.component?.className
            // An intent without a component goes to another app; for a chooser, the wrapped intent
            // in EXTRA_INTENT is printed instead.
            if (name == null) {
                val shown = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: next
                println("started: ${shown.action} ${shown.data ?: shown.getStringExtra(Intent.EXTRA_TEXT).orEmpty()}")
                continue
            }
            // The request code is taken only if the top's pending for-result start is this very
            // intent object; peeking leaves it queued.
            val requestCode = shadowOf(top.activity).peekNextStartedActivityForResult()?.takeIf { it.intent === next }?.requestCode
            // The activity is built with the app's own intent, so it reads the extras it was
            // started with.
            val controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), next).setup()
            // the screen beneath stops; one that finished is gone
            top.controller?.pause()?.stop()
            // A top that already finished is dropped and destroyed, so back never returns to it.
            if (top.activity.isFinishing) opened.removeLast().controller?.destroy()
            opened += Opened(controller.get(), controller, requestCode ?: -1)
        }
    }

    /** Marks the activities of the run's task finishing, as finishAffinity does on a device. */
    fun finishTask() = opened.forEach { it.activity.finish() }

    /**
     * Dialogs and popups often hold a wrapper around the activity, so the ContextWrapper chain is
     * walked until it matches the activity or ends.
     */
    private fun Context.of(activity: Activity) = generateSequence(this) { (it as? ContextWrapper)?.baseContext }.any { it === activity }

    /** The dialog showing over [activity], if one does. */
    private fun dialog(activity: Activity): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && dialog.context.of(activity)
    }

    /** The popup window (a menu of options) showing over [activity], if one does. */
    private fun popup(activity: Activity): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ?.takeIf { it.isShowing && it.contentView.context.of(activity) }

    /** What the user sees of [activity]: the popup or dialog on top, if one shows, else the activity's window. */
    private fun screen(activity: Activity): View =
        popup(activity)?.contentView?.rootView ?: dialog(activity)?.window?.decorView ?: activity.window.decorView

    /** The views shown under [view], in layout order. */
    private fun shown(view: View): Sequence<View> = if (!view.isShown) emptySequence() else sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
    }

    /** The semantics nodes of a Compose view, merged as a user sees them. */
    private fun nodes(view: View): Sequence<SemanticsNode> {
        fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { all(it) }
        // A view that is not a Compose root yields no nodes.
        return (view as? RootForTest)?.let { all(it.semanticsOwner.rootSemanticsNode) }.orEmpty()
    }

    /**
     * The Text property holds a list of annotated strings; only their plain text is kept.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The texts of the views and Compose nodes shown on the screen (or the dialog on top), in layout order. */
    fun visibleTexts(activity: Activity): List<String> = shown(screen(activity)).flatMap { view ->
        if (view is TextView && view.text.isNotBlank()) sequenceOf(view.text.toString()) else nodes(view).flatMap { it.texts() }
    }.filter { it.isNotBlank() }.toList()

    /**
     * Taps the view showing [text] (or its nearest clickable parent, as a row, or the item of a list holding it), the
     * empty field hinting it, the view described as it, the Compose node showing or described as it, or the virtual
     * node (a calendar's day) that a shown view provides showing it; false when none shows. A view that is not
     * enabled takes no tap: the run prints so.
     */
    fun tap(activity: Activity, text: String): Boolean {
        val shown = shown(screen(activity))
        // Matches on exact text, or on the hint of an empty field, before trying content
        // descriptions.
        var view = shown.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text || it.text.isEmpty() && it.hint?.toString() == text }
            ?: shown.firstOrNull { it.contentDescription?.toString() == text }
        if (view != null) {
            // Climbs to the nearest clickable ancestor, stopping at the root or just below an
            // AdapterView.
            while (!view!!.isClickable && view.parent !is AdapterView<*> && view.parent is View) view = view.parent as View
            (view.parent as? AdapterView<*>)?.takeIf { !view.isClickable }?.let { list ->
                val position = list.getPositionForView(view)
                // A non-clickable list row is tapped through the list's item click, at its own
                // position and item id.
                return list.performItemClick(view, position, list.getItemIdAtPosition(position))
            }
            // A disabled view still counts as found, so the result is true with a printed note.
            if (!view.isEnabled) return true.also { println("  not enabled: $text") }
            // The result is whether the view is clickable; performClick runs either way.
            return view.isClickable.also { view.performClick() }
        }
        // Compose nodes are searched only when no view matched, by their text or their content
        // description.
        var node = shown.flatMap { nodes(it) }.firstOrNull {
            text in it.texts() || text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        } ?: return tapVirtual(shown, text)
        // Climbs to the nearest node with a click action; reaching the root without one gives
        // false.
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    /** Clicks, through its accessibility action, the virtual node showing [text] that a view on screen provides. */
    private fun tapVirtual(shown: Sequence<View>, text: String): Boolean {
        // Only views with some visible area are searched for virtual nodes.
        for (view in shown.filter { it.getGlobalVisibleRect(Rect()) }) {
            val provider = view.accessibilityNodeProvider ?: continue
            // The host node's children carry the ids of the virtual nodes the provider offers.
            val host = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID) ?: continue
            for (i in 0 until host.childCount) {
                val id = AccessibilityNodeInfo.getVirtualDescendantId(host.getChildId(i))
                if (provider.createAccessibilityNodeInfo(id)?.text?.toString() == text)
                    return provider.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null)
            }
        }
        return false
    }

    /**
     * Types [text] in place of what the field whose hint is [hint] holds, or else the field that tapping [hint] opens
     * (a search icon); false when none shows.
     */
    fun type(activity: Activity, hint: String, text: String): Boolean {
        // Fields are listed afresh on each call, so the list taken after the tap includes any
        // field it opened.
        fun fields() = shown(screen(activity)).filterIsInstance<EditText>().toList()
        val before = fields()
        val field = before.firstOrNull { it.hint?.toString() == hint } ?: run {
            if (!tap(activity, hint)) return false
            // A tenth of a second lets the tapped icon open its field before the lists are
            // compared.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            fields().firstOrNull { it !in before }
        } ?: return false
        // setText replaces whatever the field held.
        field.setText(text)
        return true
    }

    /** Presses back: a popup or dialog showing takes it, else the screen. */
    fun back(activity: Activity) = popup(activity)?.dismiss() ?: dialog(activity)?.onBackPressed() ?: activity.onBackPressed()

    /** Scrolls the first shown list or scrolling view that can go further down by its height; false when none can. */
    fun scroll(activity: Activity): Boolean {
        // canScrollVertically(1) checks room downwards; the first shown view with room is
        // scrolled.
        val view = shown(screen(activity)).firstOrNull { it.canScrollVertically(1) } ?: return false
        view.scrollBy(0, view.height)
        return true
    }

    /** Navigates the screen's NavController to the graph's destination [id]; false when the screen has none. */
    fun open(activity: Activity, id: String): Boolean {
        val host = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<NavHostFragment>()?.firstOrNull()
        // The destination id is looked up by name among the app package's id resources.
        host?.navController?.navigate(activity.resources.getIdentifier(id, "id", activity.packageName)) ?: return false
        return true
    }

    /** The screen as Robolectric's graphics draw it. */
    fun drawn(activity: Activity): Bitmap {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bitmap matches the decor view's size, so the window fills it before any overlay is
        // drawn.
        root.draw(canvas)
        // a dialog showing is drawn over the middle of the screen
        dialog(activity)?.window?.decorView?.let {
            // The dialog is centred by offsetting half the difference in width and height: a 1080
            // by 1920 screen with a 800 by 600 dialog is drawn from (140, 660).
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        // a popup window is drawn where it shows
        popup(activity)?.contentView?.rootView?.let {
            val at = IntArray(2).also(it::getLocationOnScreen)
            // setMatrix(null) drops the dialog's offset before the popup is moved to its own
            // position on screen.
            canvas.setMatrix(null)
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            it.draw(canvas)
        }
        return bitmap
    }

    /** Writes the screen as a PNG where Robolectric's graphics draw it. */
    fun snapshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A window not yet laid out has no size to draw, so nothing is written.
        if (root.width == 0 || root.height == 0) return
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value has no effect.
        file.outputStream().use { drawn(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** finishAffinity finishes each activity of the run's task, as on a device (Robolectric's finishes the caller alone). */
@Implements(Activity::class)
class TaskActivity : ShadowActivity() {
    @Implementation
    override fun finishAffinity() {
        // super runs first so the caller finishes as Robolectric does, then every activity of the
        // run's stack is marked finishing.
        super.finishAffinity()
        AppRun.finishTask()
    }
}
