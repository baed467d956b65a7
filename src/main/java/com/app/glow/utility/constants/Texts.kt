/*
 * Collects the fixed reason strings passed to the ad analytics calls when an ad load or show
 * succeeds, is skipped or fails. Most are compile-time constants. The three splash time-out
 * messages are built at runtime because they embed a value read from AdGlow.
 */
package com.app.glow.utility.constants

import com.app.glow.managers.AdGlow

object Texts {
    const val AD_SHOW_SUCCESSFULLY = "Ad Showed Full Screen Content"
    const val AD_SHOW_FAILED = "Ad Failed To Show Full Screen Content"
    const val AD_LOAD_SUCCESSFULLY = "Add Loaded Successfully"

    const val AD_SHOW_FAILED_ALREADY_SHOWING = "Ad Failed To Show As Already Showing"
    const val AD_SHOW_FAILED_AS_ACTIVITY_EXLUDED = "Add Will now show here as this activity is excluded "
    const val AD_SHOW_FAILED_AS_FRAGMENT_EXLUDED = "Add Will now show here as this fragment is excluded "

    /**
     * Computed once when Texts is first initialized. AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH
     * is divided by 1000 to give seconds, so 8000 ms reads as 8 seconds. A later change to that
     * value leaves these strings unchanged.
     */
    val AD_SHOW_FAILED_TIME_RUN_OUT = "Splash Ad failed to show as ad couldn't load in ${AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH/1000} seconds "
    val AD_SHOW_FAILED_TIME_RUN_OUT_APP_OPEN = "Splash Ad failed to show as ad couldn't load in ${AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH/1000} seconds "
    var AD_LOAD_SUCCESSFULLY_BUT_TIME_RUN_OUT = "Add Load Successfully but does not show due to time run-out (${AdGlow.MAXIMUM_USER_STAY_DURATION_ON_SPLASH/1000} seconds) for loading ad and saved in inventory"

    const val AD_SHOW_FAILED_AS_INTERSTITIAL_SHOWING = "Ad will not show as interstitial ad showing"

    const val AD_LOAD_FAILED_ALREADY_LOADED = "Failed to load Ad as ad already loaded with same Ad id"
    const val AD_LOAD_FAILED_NO_INTERNET = "Failed To load No Internet"
    /**
     * These are prefixes only: SafeCall appends the caught exception's message directly after
     * them.
     */
    const val AD_LOAD_FAILED_EXCEPTION = "Load Exception : "

    const val AD_SHOW_FAILED_NO_INTERNET = "Failed To show No Internet"
    const val AD_SHOW_FAILED_EXCEPTION = "Show Exception : "
    const val AD_SHOW_FAILED_NO_LOADED = "Failed to show as there is no any loaded Ad "

    const val PREMIUM_USER = "User is Premium"

    const val AD_LOAD_REFRESH_SUCCESSFULLY = "Ad loaded and refresh successfully"
}
