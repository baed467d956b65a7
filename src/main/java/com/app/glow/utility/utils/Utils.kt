/*
 * Flattens an ad error into one string, scales dp values to pixels by screen density, and checks
 * for API level 24 or newer.
 */
package com.app.glow.utility.utils

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.AdError

object Utils {
    fun generateError(adError: AdError): String {
        return "domain: ${adError.domain}, code: ${adError.code}, message: ${adError.message}"
    }

    fun Int.dpToPx(context: Context): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Adding 0.5 rounds to nearest: 3 at density 2.625 gives 7.875, so 8 here, where dpToPx
     * truncates to 7.
     */
    fun Int.dp(context: Context): Int {
        return (context.resources.displayMetrics.density * this + 0.5f).toInt()
    }
    val isAndroidVersion_7_0: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
