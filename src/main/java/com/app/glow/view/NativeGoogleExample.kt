/*
 * Shows a native ad inside a custom view. Construction reads an optional layoutParentBackground
 * drawable from the CustomNativeAdView attributes, inflates native_layout_ad_unified into this
 * view, and applies that drawable to layoutParent. The getters hand the parent class the binding,
 * its native ad view and each asset view. The setters fill those views and hide any asset whose
 * value is null. After construction, setCustomBackground and changeStrokeColor restyle the inner
 * views.
 */
package com.app.glow.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.app.glow.R
import com.app.glow.databinding.NativeLayoutAdUnifiedBinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeGoogleExample(context: Context, attrs: AttributeSet? = null) :
    NativeCategoryParent<NativeLayoutAdUnifiedBinding>(context, attrs) {

    /**
     * Drawable for layoutParent; when it is null, applyBackground clears that view's background
     * instead of leaving the old one.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        // The drawable is read before recycle, because the typed array must not be touched once it
        // has been recycled.
        typedArray.recycle()
        // attachToParent is true, so the inflated layout becomes a child of this view. The
        // returned binding is what every getter and setter below reads through.
        bindingView = (
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.native_layout_ad_unified,
                this,
                true
            )
        )
        // This call has to come after bindingView is set, because applyBackground does nothing while
        // the binding is null.
        applyBackground()
    }

    /**
     * Stores the new drawable and reapplies it at once; passing null removes the layoutParent
     * background.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        // Skipped while bindingView is unset or when the binding has no layoutParent view.
        bindingView?.layoutParent?.let { layoutParent ->
            layoutParent.background = layoutParentBackground
        }
    }

    override fun getBinding(): NativeLayoutAdUnifiedBinding? {
        return bindingView
    }

    override fun getBindingRoot(): View? {
        // parent is a view inside the binding, not this view's parent in the hierarchy.
        return bindingView?.parent
    }

    override fun getNativeAdBinding(): NativeAdView? {
        return bindingView?.layoutNativeView
    }

    override fun getAdMedia(): MediaView? {
        return bindingView?.adMedia
    }

    override fun getAdHeadline(): TextView? {
        return bindingView?.adHeadline
    }

    override fun getAdBody(): TextView? {
        return bindingView?.adBody
    }

    override fun getAdCallToAction(): TextView? {
        return bindingView?.adCallToAction
    }

    override fun getAdAppIcon(): ImageView? {
        return bindingView?.adAppIcon
    }

    override fun getAdPrice(): TextView? {
        return bindingView?.adPrice
    }

    override fun getAdStars(): RatingBar? {
        return bindingView?.adStars
    }

    override fun getAdStore(): TextView? {
        return bindingView?.adStore
    }

    override fun getAdAdvertiser(): TextView? {
        return bindingView?.adAdvertiser
    }

    override fun setAdMedia(mediaContent: MediaContent) {
        bindingView?.adMedia?.setMediaContent(mediaContent)
    }

    /**
     * A null headline is written as is, so the view stays visible but shows no text.
     */
    override fun setAdHeadline(headline: String?) {
        bindingView?.adHeadline?.text = headline
    }

    override fun setAdBody(body: String?) {
        // A null body is hidden with INVISIBLE, so it still takes its space and the layout does
        // not shift. The call-to-action, price, store, stars and advertiser setters follow the
        // same rule.
        if (body == null) {
            bindingView?.adBody?.visibility = View.INVISIBLE
        } else {
            bindingView?.adBody?.visibility = View.VISIBLE
            bindingView?.adBody?.text = body
        }
    }

    override fun setAdCallToAction(callToAction: String?) {
        if (callToAction == null) {
            bindingView?.adCallToAction?.visibility = View.INVISIBLE
        } else {
            bindingView?.adCallToAction?.visibility = View.VISIBLE
            bindingView?.adCallToAction?.text = callToAction
        }
    }

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        // Unlike the text assets, a missing icon uses GONE, so its space collapses.
        if (icon == null) {
            bindingView?.adAppIcon?.visibility = View.GONE
        } else {
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = View.VISIBLE
        }
    }

    override fun setAdPrice(price: String?) {
        if (price == null) {
            bindingView?.adPrice?.visibility = View.INVISIBLE
        } else {
            bindingView?.adPrice?.visibility = View.VISIBLE
            bindingView?.adPrice?.text = price
        }
    }

    override fun setAdStore(store: String?) {
        if (store == null) {
            bindingView?.adStore?.visibility = View.INVISIBLE
        } else {
            bindingView?.adStore?.visibility = View.VISIBLE
            bindingView?.adStore?.text = store
        }
    }

    override fun setAdStars(starRating: Double?) {
        if (starRating == null) {
            bindingView?.adStars?.visibility = View.INVISIBLE
        } else {
            // RatingBar takes a Float, so a rating of 4.5 becomes 4.5f.
            bindingView?.adStars?.rating = starRating.toFloat()
            bindingView?.adStars?.visibility = View.VISIBLE
        }
    }

    override fun setAdAdvertiser(advertiser: String?) {
        if (advertiser == null) {
            bindingView?.adAdvertiser?.visibility = View.INVISIBLE
        } else {
            bindingView?.adAdvertiser?.text = advertiser
            bindingView?.adAdvertiser?.visibility = View.VISIBLE
        }
    }

    fun changeStrokeColor(newColor: Int) {
    // Each call builds a new white rectangle whose stroke width comes from Utils.dpToPx on 2 with
    // this view's context. It replaces whatever background layoutNativeView had, including one set
    // by an earlier call.
    val newBackground = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(Color.WHITE)
        setStroke(with(Utils) { 2.dpToPx(context) }, newColor)
    }
        bindingView?.layoutNativeView?.background = newBackground
    }
}
