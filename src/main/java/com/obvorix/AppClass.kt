/*
 * Runs Hilt's base onCreate, then initializes Prefs and then AdGlow with this Application, once
 * per process.
 */
package com.obvorix

import android.app.Application
import com.app.glow.managers.AdGlow
import com.obvorix.utils.Prefs
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class AppClass : Hilt_AppClass() {

    override fun onCreate() {
        super.onCreate()
        Prefs.init(this)
        AdGlow.init(this)
    }
}
