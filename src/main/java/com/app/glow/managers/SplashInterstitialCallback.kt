/*
 * Continues the splash flow after an interstitial load attempt. On success it opens
 * BlackScreenFragment with adUnitID in its arguments and the caller's listener. On failure it
 * answers false at once.
 */
package com.app.glow.managers

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.glow.ui.blackscreen.BlackScreenFragment

internal class SplashInterstitialCallback(
        private val listener:(Boolean) -> Unit,
        private val context:AppCompatActivity,
        private val adUnitID:String): (Boolean) -> Unit {
    override fun invoke(isAdLoaded: Boolean) {
        if (isAdLoaded) {
            val dialogFragment = BlackScreenFragment()
            val bundle = Bundle()
            bundle.putString("adUnitID", adUnitID)
            dialogFragment.arguments = bundle
            // The listener and observer are attached before show(), so the fragment has them by
            // the time it is displayed.
            dialogFragment.setListener(listener)
            dialogFragment.initObserver(context, null)
            dialogFragment.show(context.supportFragmentManager, "showFragment")
        } else {
            listener.invoke(false)
        }
    }

}
