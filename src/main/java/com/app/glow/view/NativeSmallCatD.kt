/*
 * Shows a small native ad in a custom view. Init reads an optional background drawable from XML
 * attributes, inflates a data-bound layout into this view, and then applies that background. The
 * getters expose the headline, body, call-to-action, icon, stars and store views to the parent
 * class. The setters fill those views and hide any view whose value is null. Here the background
 * goes to the binding's parent view.
 */
package com.app.glow.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.app.glow.R
import com.app.glow.databinding.NativeLayoutSmallCatDBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeSmallCatD(
    context: Context,
    attrs: AttributeSet? = null
) : NativeCategoryParent<NativeLayoutSmallCatDBinding>(
    context, attrs
) {
    /**
     * Holds the background drawable from the layoutParentBackground attribute. It stays null when
     * the attribute is not set, and setCustomBackground can replace it later.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground =
            typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        // The TypedArray is returned to the system once the drawable has been copied out of it.
        typedArray.recycle()

        // With attach set to true, the inflated layout becomes a child of this view.
        // applyBackground has nothing to act on until bindingView is set here.
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.native_layout_small_cat_d,
            this,
            true
        )
        applyBackground()
    }

    /**
     * Keeps the new drawable for later applyBackground calls and applies it now. Passing null
     * removes the background.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun getBinding(): NativeLayoutSmallCatDBinding? {
        return bindingView
    }

    override fun getNativeAdBinding(): NativeAdView? {
        return bindingView?.nativeView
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

    override fun getAdStars(): RatingBar? {
        return bindingView?.adStars
    }

    override fun getAdStore(): TextView? {
        return bindingView?.adStore
    }

    /**
     * These four getters return null because the layout has no media, price, advertiser or root
     * view to expose.
     */
    override fun getAdMedia(): MediaView? {
        return null
    }

    override fun getAdPrice(): TextView? {
        return null
    }

    override fun getAdAdvertiser(): TextView? {
        return null
    }

    override fun getBindingRoot(): View? {
        return null
    }

    override fun setAdHeadline(headline: String?) {
        bindingView?.adHeadline?.text = headline
    }

    override fun setAdBody(body: String?) {
        if (body == null) {
            // INVISIBLE leaves the body's space in place, so a missing body does not shift the
            // other views.
            bindingView?.adBody?.visibility = INVISIBLE
        } else {
            bindingView?.adBody?.visibility = VISIBLE
            bindingView?.adBody?.text = body
        }
    }

    override fun setAdCallToAction(callToAction: String?) {
        if (callToAction == null) {
            bindingView?.adCallToAction?.visibility = INVISIBLE
        } else {
            bindingView?.adCallToAction?.visibility = VISIBLE
            bindingView?.adCallToAction?.text = callToAction
        }
    }

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            // A null icon uses GONE, so its space is removed, unlike the text and star fields,
            // which keep their space.
            bindingView?.adAppIcon?.visibility = View.GONE
        } else {
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = View.VISIBLE
        }
    }

    override fun setAdStars(starRating: Double?) {
        if (starRating == null) {
            bindingView?.adStars?.visibility = INVISIBLE
        } else {
            // The Double becomes a Float for RatingBar, so 3.0 becomes 3.0f. A null rating hides
            // the bar but keeps its space.
            bindingView?.adStars?.rating = starRating.toFloat()
            bindingView?.adStars?.visibility = VISIBLE
        }
    }

    override fun setAdStore(store: String?) {
        if (store == null) {
            bindingView?.adStore?.visibility = INVISIBLE
        } else {
            bindingView?.adStore?.visibility = VISIBLE
            bindingView?.adStore?.text = store
        }
    }

    /**
     * This layout has no media, price or advertiser views, so these setters ignore their values.
     */
    override fun setAdMedia(mediaContent: MediaContent) {}

    override fun setAdPrice(price: String?) {}

    override fun setAdAdvertiser(advertiser: String?) {}

    override fun applyBackground() {
        // The drawable goes on the binding's parent view. Before inflation the safe call skips
        // this step.
        bindingView?.parent?.apply {
            background = layoutParentBackground
        }
    }
}
