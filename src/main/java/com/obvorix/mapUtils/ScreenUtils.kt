/*
 * Extension functions give an Activity's display width and height in pixels, using real metrics on
 * API 30 and above and default-display metrics before that. A null activity or any exception
 * yields the fixed fallbacks of 300 wide or 500 tall.
 */
package com.obvorix.mapUtils

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics

object ScreenUtils {

    fun Activity?.getScreenWidth(): Int {
        return try {
            val displayMetrics = DisplayMetrics()
            this?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // With a null display the metrics stay unfilled, so the width returned is 0
                    // rather than the 300 fallback.
                    display?.getRealMetrics(displayMetrics)
                     displayMetrics.widthPixels
                } else {
                     windowManager.defaultDisplay.getMetrics(displayMetrics)
                      displayMetrics.widthPixels
                }
            }?:run {
               300
            }
        } catch (e: Exception) {
            300
        }
    }

    fun Activity?.getScreenHeight(): Int {
        return try {
            this?.let {
                val displayMetrics = DisplayMetrics()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The same null-display case returns a height of 0, not 500.
                    display?.getRealMetrics(displayMetrics)
                    displayMetrics.heightPixels
                } else {
                    windowManager.defaultDisplay.getMetrics(displayMetrics)
                    displayMetrics.heightPixels
                }
            }?:run {
                500
            }
        } catch (e: Exception) {
            500
        }
    }
}
