package com.obvorix

import android.app.Activity
import org.junit.Test
import replacements.CurrencyRatesServer
import replacements.MapboxServer
import servers.PrayerTimesServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File

/**
 * The README's start command: `mvn -B clean test -Dtest=StartApp`. Starts the app from its launcher
 * activity and prints each screen it reaches: its name and visible texts, and a PNG under target/.
 * `-Dtaps="English,Save,..."` then taps the views showing (or described by) those texts in turn, one screen a tap;
 * the word `restart` starts the app again, as a user reopening it, and `back` presses back; `hint=text` types text into the field
 * with that hint. `-Dfix=lat,lng` sets a location fix; `-Dheading=degrees` gives the device an orientation sensor
 * that reports that heading on each screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlacesGeocoder::class])
class StartApp {

    @Test
    fun start() {
        // the replacement servers stand where the app's APIs are
        System.setProperty("prayer.api.baseUrl", PrayerTimesServer.start(0).baseUrl())
        CurrencyRatesServer.start()
        MapboxServer.start()
        AppRun.onDevice()
        // the host plays media (the tasbeeh beep) as a device does
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        System.getProperty("fix")?.split(",")?.let { AppRun.setFix(it[0].toDouble(), it[1].toDouble()) }
        val heading = System.getProperty("heading")?.toFloat()
        heading?.let { AppRun.addCompass() }
        var screen = AppRun.launch()
        heading?.let { AppRun.turnTo(it) }
        report(screen, 0)
        System.getProperty("taps").orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { index, tap ->
                screen = if (tap == "restart") AppRun.launch() else {
                    val (hint, text) = tap.split("=", limit = 2).let { it[0] to it.getOrNull(1) }
                    val done = when {
                        text != null -> AppRun.type(screen, hint, text)
                        tap == "back" -> true.also { screen.onBackPressed() }
                        else -> AppRun.tap(screen, tap)
                    }
                    check(done) { "\"$hint\" is not shown on ${screen.javaClass.simpleName}" }
                    AppRun.follow(screen)
                }
                heading?.let { AppRun.turnTo(it) }
                println("tapped: $tap")
                report(screen, index + 1)
            }
    }

    private fun report(screen: Activity, step: Int) {
        println("screen: ${screen.javaClass.simpleName}")
        AppRun.visibleTexts(screen).forEach { println("  $it") }
        AppRun.snapshot(screen, File("target/start/$step-${screen.javaClass.simpleName}.png"))
    }
}
