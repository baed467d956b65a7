// Stands in for Google Mobile Ads (com.google.android.gms:play-services-ads): the SDK's entry
// point, ad requests, banner views and the load/show callbacks that com.app.glow calls. Ads are
// served on the main looper: a request with an empty ad unit ID or without a connected network
// fails as the SDK reports it, any other loads; a full-screen ad reports shown, then dismissed.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

object MobileAds {
    /** The stand-in needs no set-up: requests are answered on this machine. */
    @JvmStatic
    fun initialize(context: Context) {
    }
}

/** Answers ad requests on the main looper. */
internal object AdServer {
    const val DOMAIN = "com.google.android.gms.ads"

    fun load(context: Context, adUnitId: String, loaded: () -> Unit, failed: (LoadAdError) -> Unit) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only codes 1 and 2 occur here; the SDK also reports internal errors (0) and no fill (3).
        val error = when {
            adUnitId.isBlank() -> LoadAdError(1, "Invalid request: the ad unit ID is empty.", DOMAIN)
            connectivity.activeNetworkInfo?.isConnected != true -> LoadAdError(2, "Network error.", DOMAIN)
            else -> null
        }
        post { if (error == null) loaded() else failed(error) }
    }

    /** A full-screen ad shows once: shown, its reward if it has one, then dismissed. */
    fun show(callback: FullScreenContentCallback?, alreadyShown: Boolean, reward: (() -> Unit)? = null) = post {
        if (alreadyShown) {
            callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", DOMAIN))
        } else {
            callback?.onAdShowedFullScreenContent()
            post {
                reward?.invoke()
                callback?.onAdDismissedFullScreenContent()
            }
        }
    }

    fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {
    class Builder {
        private val networkExtras = mutableMapOf<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, extras: Bundle) = apply { networkExtras[adapterClass] = extras }

        fun build() = AdRequest(networkExtras.toMap())
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Anchored banners are about 15% of their width high, between 50 and 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (width * 15 / 100).coerceIn(50, 90))

        @JvmStatic
        fun getInlineAdaptiveBannerAdSize(width: Int, maxHeight: Int) = AdSize(width, maxHeight)
    }
}

/**
 * Only load callbacks; the SDK's open, click, impression and close callbacks do not exist here.
 */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

/**
 * No impression or click callbacks, which the SDK's version also has.
 */
abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdDismissedFullScreenContent() {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

/** A banner: a view that, once its size and ad unit are set, loads an ad and shows it. */
class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private var adSize: AdSize? = null
    private var destroyed = false

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    fun loadAd(adRequest: AdRequest) {
        val size = adSize
        val unitId = adUnitId
        check(size != null && unitId != null) { "The ad size and ad unit ID must be set before loadAd is called." }
        // The request and its network extras, such as a collapsible banner's, are ignored; the
        // view just shows a label.
        AdServer.load(context, unitId, {
            if (!destroyed) {
                removeAllViews()
                val label = TextView(context).apply { text = "Test Ad"; gravity = Gravity.CENTER }
                addView(label, LayoutParams(LayoutParams.MATCH_PARENT, (size.height * resources.displayMetrics.density).toInt()))
                adListener?.onAdLoaded()
            }
        }, { if (!destroyed) adListener?.onAdFailedToLoad(it) })
    }

    fun destroy() {
        destroyed = true
        removeAllViews()
    }
}

class VideoOptions private constructor(val startMuted: Boolean) {
    class Builder {
        private var startMuted = true

        fun setStartMuted(startMuted: Boolean) = apply { this.startMuted = startMuted }

        fun build() = VideoOptions(startMuted)
    }
}

class MediaContent internal constructor(val mainImage: android.graphics.drawable.Drawable?, val aspectRatio: Float)

/** Loads native ads for one ad unit. */
class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(adRequest: AdRequest) = with(builder) {
        AdServer.load(context, adUnitId, {
            // The stored options and the request are never read, so startMuted and similar
            // settings have no effect.
            nativeAdListener?.onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd.served(adUnitId))
        }, { adListener?.onAdFailedToLoad(it) })
    }

    class Builder(internal val context: Context, internal val adUnitId: String) {
        internal var nativeAdListener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener? = null
        internal var adListener: AdListener? = null
        internal var options: com.google.android.gms.ads.nativead.NativeAdOptions? = null

        fun forNativeAd(listener: com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun withNativeAdOptions(options: com.google.android.gms.ads.nativead.NativeAdOptions) = apply { this.options = options }

        fun build() = AdLoader(this)
    }
}
