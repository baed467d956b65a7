/*
 * Holds app-wide ad settings: a mutable dialog flag, a logging tag, a fragment tag and argument
 * key, and two sets of test ad unit IDs, one in path form and one in ca-app-pub form.
 */
package com.app.glow.utility.constants

object Const {

    /**
     * Unlike the constants, this can be changed at runtime, and every caller reads and writes the
     * same value through this singleton.
     */
    var isShowingDialog = false
    const val CAN_REQUEST_ADS = true
    const val TAG = "AdGlow"


    const val FRAGMENT_SHOW_TAG = "showFragment"
    const val KEY_AD_UNIT_ID = "adUnitID"

    const val AD_TEST_ID_INTERSTITIAL_LATEST = "/6499/example/interstitial"
    const val AD_TEST_ID_BANNER_LATEST = "/6499/example/banner"
    const val AD_TEST_ID_APP_OPEN_LATEST = "/6499/example/app-open"
    const val AD_TEST_ID_NATIVE_LATEST = "/6499/example/native"

    const val AD_TEST_ID_INTERSTITIAL_CLASSIC = "ca-app-pub-3940256099942544/1033173712"  // Google's test ID for interstitial
    const val AD_TEST_ID_BANNER_CLASSIC = "ca-app-pub-3940256099942544/9214589741"        // Google's test ID for banner
    const val AD_TEST_ID_APP_OPEN_CLASSIC = "ca-app-pub-3940256099942544/9257395921"      // Google's test ID for app open
    const val AD_TEST_ID_NATIVE_CLASSIC = "ca-app-pub-3940256099942544/2247696110"
}
