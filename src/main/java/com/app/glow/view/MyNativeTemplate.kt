/*
 * Declares the same ad-view contract as NativeCategoryParent, with getters for each asset view and
 * setters that fill them. It also requires a layout property and a non-null NativeAdView and root.
 * Its init inflates the constructor's layout argument into this LinearLayout through data binding
 * and keeps the binding in bindingView, so a subclass's getBinding can return it. That init runs
 * before subclass initializers and reads the constructor parameter, not the abstract layout
 * property.
 */
package com.app.glow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

abstract class MyNativeTemplate<B : ViewDataBinding>(
    context: Context,
    layout: Int,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    abstract val layout: Int
    /**
     * Declared before the init block, so this null is assigned first and the inflated binding then
     * replaces it.
     */
    protected var bindingView: B? = null

    abstract fun getBinding() : B?

    abstract fun getNativeAdBinding() : NativeAdView

    abstract fun getBindingRoot() : View

    abstract fun getAdMedia() : MediaView?
    abstract fun getAdHeadline() : TextView?
    abstract fun getAdBody() : TextView?
    abstract fun getAdCallToAction() : TextView?
    abstract fun getAdAppIcon() : ImageView?
    abstract fun getAdPrice() : TextView?
    abstract fun getAdStore() : TextView?
    abstract fun getAdStars() : RatingBar?
    abstract fun getAdAdvertiser() :TextView?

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

    init {
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layout,
            this,
            true
        )
    }

}
