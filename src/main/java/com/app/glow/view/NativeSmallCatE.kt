/*
 * Shows a compact native ad with only a headline, a call-to-action and an app icon. Init reads an
 * optional background drawable from XML attributes, inflates a data-bound layout into this view,
 * and applies the background. The getters for body, stars, store, media, price, advertiser and
 * root return null. Their setters do nothing, so those ad values are dropped, while the other
 * three setters fill or hide their views.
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
import com.app.glow.databinding.NativeLayoutSmallCatEBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeSmallCatE(
    context: Context,
    attrs: AttributeSet? = null
) : NativeCategoryParent<NativeLayoutSmallCatEBinding>(
    context, attrs
) {
    /**
     * Holds the background from the layoutParentBackground attribute, or null when that attribute
     * is missing. setCustomBackground can replace it.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground =
            typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        // The TypedArray is recycled once the drawable has been taken from it.
        typedArray.recycle()

        // Attaching the layout to this view makes it this view's child. applyBackground only takes
        // effect once bindingView is set here.
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.native_layout_small_cat_e,
            this,
            true
        )
        applyBackground()
    }

    /**
     * Stores the drawable for later applyBackground calls and applies it immediately. Passing null
     * clears the background.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun getBinding(): NativeLayoutSmallCatEBinding? {
        return bindingView
    }

    override fun getNativeAdBinding(): NativeAdView? {
        return bindingView?.nativeView
    }

    override fun getAdHeadline(): TextView? {
        return bindingView?.adHeadline
    }

    /**
     * This layout has no body, stars, store, media, price, advertiser or root view, so all of
     * these getters return null.
     */
    override fun getAdBody(): TextView? {
        return null
    }

    override fun getAdCallToAction(): TextView? {
        return bindingView?.adCallToAction
    }

    override fun getAdAppIcon(): ImageView? {
        return bindingView?.adAppIcon
    }

    override fun getAdStars(): RatingBar? {
        return null
    }

    override fun getAdStore(): TextView? {
        return null
    }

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

    /**
     * With no body view in this layout, the body text is ignored.
     */
    override fun setAdBody(body: String?) {
    }

    override fun setAdCallToAction(callToAction: String?) {
        if (callToAction == null) {
            // INVISIBLE keeps the call-to-action's space, so the layout does not shift when the
            // value is null.
            bindingView?.adCallToAction?.visibility = INVISIBLE
        } else {
            bindingView?.adCallToAction?.visibility = VISIBLE
            bindingView?.adCallToAction?.text = callToAction
        }
    }

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            // A null icon uses GONE, which collapses the icon's space.
            bindingView?.adAppIcon?.visibility = View.GONE
        } else {
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = View.VISIBLE
        }
    }

    override fun setAdStars(starRating: Double?) {
    }

    override fun setAdStore(store: String?) {
    }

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
