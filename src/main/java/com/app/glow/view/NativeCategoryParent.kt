/*
 * Abstract base for native ad layouts: a LinearLayout that holds a data binding and declares one
 * getter per ad asset view, one setter that fills it, and a background hook. It inflates nothing
 * itself; CustomNativeTemplate assigns bindingView in its init, and its setters reach views only
 * through the getters. Unlike MyNativeTemplate, the ad view and root getters may return null.
 */
package com.app.glow.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

abstract class NativeCategoryParent<B : ViewDataBinding>(context: Context,attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Null until a subclass inflates its layout; getBinding returns it.
     */
    protected var bindingView: B? = null

    abstract fun getBinding() : B?
    abstract fun getNativeAdBinding() : NativeAdView?
    abstract fun getBindingRoot() : View?

    abstract fun getAdMedia() : MediaView?
    abstract fun getAdHeadline() : TextView?
    abstract fun getAdBody() : TextView?
    abstract fun getAdCallToAction() : TextView?
    abstract fun getAdAppIcon() : ImageView?
    abstract fun getAdPrice() : TextView?
    abstract fun getAdStore() : TextView?
    abstract fun getAdStars() : RatingBar?
    abstract fun getAdAdvertiser() : TextView?

    abstract fun setAdMedia(mediaContent: MediaContent)
    abstract fun setAdHeadline(headline: String?)
    abstract fun setAdBody(body: String?)
    abstract fun setAdCallToAction(callToAction: String?)
    abstract fun setAdAppIcon(icon: NativeAd.Image?)
    abstract fun setAdPrice(price: String?)
    abstract fun setAdStore(store: String?)
    abstract fun setAdStars(starRating: Double?)

    abstract fun setAdAdvertiser(advertiser: String?)

    abstract fun applyBackground()
}
