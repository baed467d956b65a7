/*
 * Full-screen black bottom sheet that sits behind an ad. Once its view is created, it reads the ad
 * unit ID from its arguments and asks AdGlow to show an interstitial, rewarded interstitial or
 * rewarded ad, passing the caller's listener through. Callers must set the listener, the rewarded
 * flag and the arguments before the view is created. They must also call initObserver, which
 * attaches MyObserver to the host fragment's lifecycle, or to the activity's lifecycle if no host
 * fragment is given. MyObserver dismisses the sheet when the observed owner stops with no
 * interstitial on screen, or when it resumes, and onDestroy detaches the observer again.
 */
package com.app.glow.ui.blackscreen

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.app.glow.R
import com.app.glow.databinding.FragmentShowAdBinding
import com.app.glow.inventory.AdInventoryInterReward
import com.app.glow.managers.AdGlow
import com.app.glow.ui.base.BaseBottomSheetFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BlackScreenFragment : BaseBottomSheetFragment<FragmentShowAdBinding>(R.layout.fragment_show_ad) {
    /**
     * Receives whether the ad was shown; if it is null, showAd requests no ad at all.
     */
    private var listener: ((isAdShow: Boolean) -> Unit)? = null
    private var myActivity: AppCompatActivity? = null
    private lateinit var adUnitID: String
    private var isRewardedInterstitialAd = false
    /**
     * True when observing a host fragment; in that case ON_STOP posts the dismissal to the main
     * dispatcher instead of dismissing inside the callback.
     */
    private var isShowDelay = false
    /**
     * Set when a dismissal during ON_STOP throws, so the next ON_START tries the dismissal again.
     */
    private var isStopOnStart = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            myActivity = context
        }
    }

    fun setListener(listener: (isAdShow: Boolean) -> Unit) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // A missing key yields an empty ad unit ID.
            adUnitID = it.getString("adUnitID", "")
        }

        initComponents()
    }


    private var myObserver: MyObserver? = null
    fun initObserver(myActivity: AppCompatActivity?, hostFragment: Fragment?) {
        myObserver = MyObserver()
        isShowDelay = if (hostFragment != null) {
            myHostFragment = hostFragment
            hostFragment.lifecycle.addObserver(myObserver!!)
            true
        } else {
            myActivity?.lifecycle?.addObserver(myObserver!!)
            false
        }
    }

    private var myHostFragment: Fragment? = null
    inner class MyObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            Log.d("AdGlow", "onStateChanged: ${event.name}")


            if (event == Lifecycle.Event.ON_STOP) {
                // Skips dismissal while AdGlow reports an interstitial as showing, leaving the
                // sheet in place.
                if (!AdGlow.isInterstitialShowing.get()) {
                    if (isShowDelay) {
                        CoroutineScope(Dispatchers.Main).launch {
                            try {
                                this@BlackScreenFragment.dismiss()
                                myObserver?.let {
                                    lifecycle.removeObserver(it)
                                }
                            } catch (e: Exception) {
                                isStopOnStart = true
                            }
                        }
                    } else {
                        try {
                            this@BlackScreenFragment.dismiss()
                            myObserver?.let {
                                lifecycle.removeObserver(it)
                            }
                        } catch (e: Exception) {
                            isStopOnStart = true
                        }
                    }
                }
            }


            if (event == Lifecycle.Event.ON_START) {
                try {
                    if (isStopOnStart) {
                        this@BlackScreenFragment.dismiss()
                    }
                } catch (e: Exception) {
                    Log.d("AdGlow", "onStateChanged: ${e.message}")
                }
            }

            // Every resume of the observed owner closes the sheet, whatever happened during
            // ON_STOP.
            if (event == Lifecycle.Event.ON_RESUME) {
                try {
                    this@BlackScreenFragment.dismiss()
                } catch (e: Exception) {
                    Log.d("AdGlow", "onStateChanged: ${e.message}")
                }
            }
        }
    }

    fun isRewardedInterstitialAd(isRewardInterstitialAd: Boolean) {
        isRewardedInterstitialAd = isRewardInterstitialAd
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("AdGlow", "onDestroy: ")
        myObserver?.let {
            (myHostFragment?.lifecycle ?: myActivity?.lifecycle)?.removeObserver(it)
        }
    }

    private fun initComponents() {
            showAd()
    }

    private fun showAd() {
        // Does nothing unless onAttach found an AppCompatActivity host; otherwise it paints the
        // root layout opaque black before requesting the ad.
        myActivity?.let { myActivity ->
            binding.layoutParent.setBackgroundColor(Color.parseColor("#FF000000"))
            if (isRewardedInterstitialAd) {
                listener?.let {
                    // Uses an inventory rewarded interstitial for this unit when one is available,
                    // and otherwise falls back to a rewarded ad.
                    if (AdInventoryInterReward.hasAd(adUnitID)) AdGlow.showInterRewardedAdFromInventory(myActivity, adUnitID, it)
                    else AdGlow.showRewardedAdFromInventory(
                        myActivity,
                        adUnitID,
                        it
                    )
                }
            } else {
                listener?.let {
                    AdGlow.showInterstitialAd(
                        myActivity,
                        adUnitID,
                        it
                    );
                }
            }

        }
    }


}
