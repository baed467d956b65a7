// Stands in for Google Mobile Ads' native format (com.google.android.gms.ads.nativead): the ad's
// assets, the NativeAdView that registers the views showing them, the MediaView and the options.
// A served ad has a headline, body, call to action, icon, star rating, store and media; it has no
// price and no advertiser, so templates hide those views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoOptions

class NativeAd private constructor(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image?,
    val starRating: Double?,
    val store: String?,
    val price: String?,
    val advertiser: String?,
    val mediaContent: MediaContent?
) {
    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }

    internal companion object {
        /**
         * Every load gets the same fixed assets; only the body text names the ad unit.
         */
        fun served(adUnitId: String) = NativeAd(
            headline = "Test Ad",
            body = "A native test ad served for $adUnitId",
            callToAction = "Install",
            icon = Image(ColorDrawable(0xFF1E6F5C.toInt())),
            starRating = 4.5,
            store = "Google Play",
            price = null,
            advertiser = null,
            mediaContent = MediaContent(ColorDrawable(0xFF2B4C7E.toInt()), 16f / 9f)
        )
    }
}

class NativeAdOptions private constructor(val videoOptions: VideoOptions?) {
    class Builder {
        private var videoOptions: VideoOptions? = null

        fun setVideoOptions(videoOptions: VideoOptions) = apply { this.videoOptions = videoOptions }

        fun build() = NativeAdOptions(videoOptions)
    }
}

/** The view around a native ad's asset views; the views are registered before setNativeAd. */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var mediaView: MediaView? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    private var registeredAd: NativeAd? = null

    fun setNativeAd(nativeAd: NativeAd) {
        // Only records the ad, which is never read; no impression or click tracking happens,
        // unlike the SDK.
        registeredAd = nativeAd
    }
}

/** Shows a native ad's main image. */
class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun setMediaContent(mediaContent: MediaContent) {
        removeAllViews()
        // Shows only the main image; the SDK also plays video content.
        addView(ImageView(context).apply { setImageDrawable(mediaContent.mainImage) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
