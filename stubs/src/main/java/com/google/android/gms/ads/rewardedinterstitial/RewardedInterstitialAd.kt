// Stands in for Google Mobile Ads' rewarded-interstitial format
// (com.google.android.gms.ads.rewardedinterstitial): load answers on the main looper; show
// reports shown, grants the ad unit's reward, then dismissed.
package com.google.android.gms.ads.rewardedinterstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdServer
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class RewardedInterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
    private var shown = false

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        // The reward is always amount 1 of type "reward", whatever the ad unit, unlike the SDK's
        // configured reward.
        AdServer.show(fullScreenContentCallback, shown) { listener.onUserEarnedReward(RewardItem(1, "reward")) }
        shown = true
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedInterstitialAdLoadCallback) =
            AdServer.load(context, adUnitId, { loadCallback.onAdLoaded(RewardedInterstitialAd(adUnitId)) }, loadCallback::onAdFailedToLoad)
    }
}

abstract class RewardedInterstitialAdLoadCallback : AdLoadCallback<RewardedInterstitialAd>()
