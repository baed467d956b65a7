/*
 * Shows a native ad in a large layout variant that has no price or advertiser views. Construction
 * reads an optional layoutParentBackground drawable from the CustomNativeAdView attributes,
 * inflates native_layout_large_cat_a into this view, and applies the drawable to the binding's
 * parent view. The getters give the parent class the binding, the nativeView ad container and the
 * asset views. For the two absent assets, the getter returns null and the setter does nothing. The
 * other setters hide an asset when its value is null.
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
import com.app.glow.databinding.NativeLayoutLargeCatABinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeLargeCatA(context: Context, attrs: AttributeSet? = null) :
    NativeCategoryParent<NativeLayoutLargeCatABinding>(context, attrs) {

    /**
     * Drawable for the binding's parent view; when it is null, applyBackground clears that
     * background.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        // Read before recycle, since a recycled typed array must not be used again.
        typedArray.recycle()
        // The layout is attached as a child of this view, and the kept binding backs all the
        // getters and setters.
        bindingView = (
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.native_layout_large_cat_a,
                this,
                true
            )
        )
        // This call has to come after bindingView is set, because applyBackground does nothing while
        // the binding is null.
        applyBackground()
    }

    /**
     * Replaces the stored drawable and reapplies it immediately; null removes the background.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        // Targets the binding's parent view, the same view getBindingRoot returns. Nothing happens
        // while bindingView is unset.
        bindingView?.parent?.let { layoutParent ->
            layoutParent.background = layoutParentBackground
        }
    }

    override fun getBinding(): NativeLayoutLargeCatABinding? {
        return bindingView
    }

    override fun getBindingRoot(): View? {
        return bindingView?.parent
    }

    override fun getNativeAdBinding(): NativeAdView? {
        return bindingView?.nativeView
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
        // This layout has no price view, so callers always receive null here.
        return null
    }

    override fun getAdStars(): RatingBar? {
        return bindingView?.adStars
    }

    override fun getAdStore(): TextView? {
        return bindingView?.adStore
    }

    override fun getAdAdvertiser(): TextView? {
        return null // No adAdvertiser in this layout
    }

    override fun setAdMedia(mediaContent: MediaContent) {
        bindingView?.adMedia?.setMediaContent(mediaContent)
    }

    override fun setAdHeadline(headline: String?) {
        // A null headline leaves the view visible with empty text.
        bindingView?.adHeadline?.text = headline
    }

    override fun setAdBody(body: String?) {
        // A null body is hidden with INVISIBLE, keeping its space; the call to action, store and
        // stars setters do the same.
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
        // A missing icon uses GONE, so its space collapses, unlike the INVISIBLE text assets.
        if (icon == null) {
            bindingView?.adAppIcon?.visibility = View.GONE
        } else {
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = View.VISIBLE
        }
    }

    override fun setAdPrice(price: String?) {
        // No adPrice in this layout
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
            // The Double rating is narrowed to the Float that RatingBar takes, e.g. 3.0 becomes
            // 3.0f.
            bindingView?.adStars?.rating = starRating.toFloat()
            bindingView?.adStars?.visibility = View.VISIBLE
        }
    }

    override fun setAdAdvertiser(advertiser: String?) {
        // No adAdvertiser in this layout
    }

    fun changeStrokeColor(newColor: Int) {
        // Builds a new white rectangle with a stroke width from Utils.dpToPx on 2 and the given
        // color, each call. It overwrites any earlier nativeView background.
        val newBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
            setStroke(with(Utils) { 2.dpToPx(context) }, newColor)
        }
        bindingView?.nativeView?.background = newBackground
    }
}
