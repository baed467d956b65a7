/*
 * Runs the whole app under Robolectric as one scripted session. The test first starts the local
 * test servers, prepares the device through AppRun, launches the app and reports the first screen.
 * It then replays each comma-separated entry of the taps property against the current screen. Each
 * entry goes to the AppRun action its shape selects, and the screen that action leads to becomes
 * current and is reported. The toasts field holds the toast count between reports, so each toast
 * is printed only once.
 */
package com.obvorix

import android.app.Activity
import android.os.SystemClock
import org.junit.Test
import replacements.CurrencyRatesServer
import replacements.MapboxServer
import servers.PrayerTimesServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.security.Permission
import java.time.Duration

/**
 * The README's start command: `mvn -B clean test -Dtest=StartApp`. Starts the app from its launcher activity on a
 * phone-sized screen and prints each screen it reaches: its name and visible texts (of the dialog on top while one
 * shows, or of the popup window, Compose nodes included), the toasts and other apps' screens it shows, and a PNG under
 * target/. `-Dtaps="English,Save,..."` then taps the views, list items, Compose nodes or accessibility virtual nodes (a
 * calendar's days) showing (or described by) those texts in turn, one screen a tap; the word `restart` starts the app
 * again, as a user reopening it, `back` presses back, `scroll` scrolls the screen's list down by its height and
 * `open=id` navigates the main screen to that destination of the graph; `hint=text` types text into the field with
 * that hint. `-Dfix=lat,lng` sets a location fix;
 * `-Dheading=degrees` gives the device an orientation sensor that reports that heading on each screen;
 * `-Dgeography=EEA` puts the device in the EEA for the consent stand-in; there `-Dconsent=denied` or `-Dconsent=error`
 * closes its form without consent or fails to load it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [PlacesGeocoder::class, TaskActivity::class])
class StartApp {

    @Test
    fun start() {
        // the replacement servers stand where the app's APIs are
        System.setProperty("prayer.api.baseUrl", PrayerTimesServer.start(0).baseUrl())
        CurrencyRatesServer.start()
        MapboxServer.start()
        AppRun.onDevice()
        // the device's clock reads today, as the app's own does (Robolectric's framework clock starts in 1970)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // the screen draws a frame each 16 ms of the clock, as a device's does (Robolectric's default: a frame
        // each millisecond, each moving the clock on)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // the host plays media (the tasbeeh beep) as a device does
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // A value such as "21.42,39.83" splits into latitude, then longitude; a value with no
        // comma throws on it[1] before anything launches.
        System.getProperty("fix")?.split(",")?.let { AppRun.setFix(it[0].toDouble(), it[1].toDouble()) }
        val heading = System.getProperty("heading")?.toFloat()
        // The compass is added before launch so the first screen finds its sensor, while the
        // heading itself is only reported once a screen exists, here and again after every step.
        heading?.let { AppRun.addCompass() }
        var screen = AppRun.launch()
        heading?.let { AppRun.turnTo(it) }
        report(screen, 0)
        // the app's exitProcess ends its process on a device: here the run reports it and goes on
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            // Throwing from checkExit turns System.exit into an ExitException that the catch below
            // takes instead of the JVM stopping; the empty checkPermission lets every other
            // guarded operation through.
            override fun checkExit(status: Int) = throw ExitException()
        })
        try {
            // Blank entries and surrounding spaces are dropped, so an unset taps property runs no
            // steps and "English, ,Save" runs two; index + 1 numbers each step's PNG after the
            // launch screen's 0.
            System.getProperty("taps").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { index, tap ->
                    println("tapped: $tap")
                    // A restart takes the freshly launched screen as it is, skipping both the
                    // nothing-to-do check and follow.
                    screen = if (tap == "restart") AppRun.launch() else {
                        // Only the first "=" splits, so "hint=a=b" types "a=b"; with no "=" text
                        // is null and the entry falls through to back, scroll or a plain tap.
                        // Because open is matched before the general text case, "open" never acts
                        // as a hint.
                        val (hint, text) = tap.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
                        val done = try {
                            when {
                                hint == "open" && text != null -> AppRun.open(screen, text)
                                text != null -> AppRun.type(screen, hint, text)
                                tap == "back" -> true.also { AppRun.back(screen) }
                                tap == "scroll" -> AppRun.scroll(screen)
                                else -> AppRun.tap(screen, tap)
                            }
                        } catch (exit: ExitException) {
                            // An exit counts as done, so the step still goes on to follow and
                            // report rather than failing the session.
                            true.also { println("exited: the app ended its process") }
                        }
                        // A false result means nothing matched the entry, and the run stops naming
                        // the entry and the screen class.
                        check(done) { "\"$tap\" finds nothing to do on ${screen.javaClass.simpleName}" }
                        // The block's value is follow's result, the screen the step ends on, which
                        // the next entry acts on.
                        AppRun.follow(screen)
                    }
                    heading?.let { AppRun.turnTo(it) }
                    report(screen, index + 1)
                }
        } finally {
            // Clearing the manager in finally restores normal exits even when a step throws.
            System.setSecurityManager(null)
        }
    }

    /**
     * A type of its own, so the catch takes only exits and lets other security failures through.
     */
    private class ExitException : SecurityException()

    private var toasts = 0

    private fun report(screen: Activity, step: Int) {
        // A finishing screen gets no snapshot or texts, only the line saying the app was left.
        if (screen.isFinishing) return println("screen: ${screen.javaClass.simpleName} closed, the app is left")
        println("screen: ${screen.javaClass.simpleName}")
        // Comparing against the count at the previous report prints just the latest toast, so two
        // toasts in one step show as one line.
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        // drawn first, as a device's frames draw it: a sliding drawer settles open
        AppRun.snapshot(screen, File("target/start/$step-${screen.javaClass.simpleName}.png"))
        AppRun.visibleTexts(screen).forEach { println("  $it") }
    }
}
