/*
 * Shared fixtures for the ad tests. AdHostActivity is a bare AppCompat screen whose only content
 * is a FrameLayout container. startAds resets the library's global flags and opens that screen,
 * and settle advances the main looper clock.
 */
package com.app.glow

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.app.glow.managers.AdGlow
import com.app.glow.utility.network.NetworkManager
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen of the app that hosts ads in its container. */
class AdHostActivity : AppCompatActivity() {
    lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        super.onCreate(savedInstanceState)
        // The container is the whole content view, so tests can add frames and slots directly to
        // it.
        container = FrameLayout(this).also { setContentView(it) }
    }
}

/** The ads as the app (AppClass) started them, online and not premium, and a screen opened. */
fun startAds(): AdHostActivity {
    // AdGlow state outlives each test instance, so it is cleared before every new screen.
    AdGlow.clearAll()
    AdGlow.isUserPremium.set(false)
    NetworkManager.isNetworkAvailable.set(true)
    // setup drives the activity through create, start and resume, so it is visible and laid out
    // when returned.
    return Robolectric.buildActivity(AdHostActivity::class.java).setup().get()
}

/** Lets the main looper run what is due within the next seconds. */
fun settle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
