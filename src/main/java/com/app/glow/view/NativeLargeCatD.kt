/*
 * A custom view that inflates a native ad layout through data binding and hands its headline,
 * body, call-to-action, media and app-icon views to the NativeCategoryParent base through
 * overridden getters and setters. Construction reads an optional background drawable from the
 * CustomNativeAdView styleable, inflates the layout into this view, and then applies that
 * background. setCustomBackground swaps the background later. The price, store, star and
 * advertiser getters return null. changeStrokeColor replaces the ad view's background with an
 * outlined rectangle.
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
import com.app.glow.databinding.NativeLayoutLargeCatDBinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeLargeCatD(
    context: Context, attrs: AttributeSet? = null,

    ) : NativeCategoryParent<NativeLayoutLargeCatDBinding>(context, attrs) {
    /**
     * Drawable assigned as-is to the binding's parent view, so a null value clears that
     * background.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        // The attribute is read before inflation so it is ready for applyBackground. The
        // TypedArray is recycled as soon as the drawable is taken.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground =
            typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        typedArray.recycle()
        // With attachToRoot true, the layout becomes a child of this view. bindingView must be set
        // before applyBackground runs, because until then its safe calls do nothing.
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.native_layout_large_cat_d,
            this,
            true
        )
        applyBackground()

    }
    /**
     * Keeps the drawable for later applyBackground calls and applies it at once.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        bindingView?.parent?.background = layoutParentBackground
    }

    override fun getBinding(): NativeLayoutLargeCatDBinding? {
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

    /**
     * This layout has no price, store, star or advertiser views, so these getters return null
     * whatever the binding holds.
     */
    override fun getAdPrice(): TextView? {
        return null
    }

    override fun getAdStore(): TextView? {
        return null

    }

    override fun getAdStars(): RatingBar? {
        return null

    }

    override fun getAdAdvertiser(): TextView? {
        return null
    }

    override fun getAdAppIcon(): ImageView? {
        return bindingView?.adAppIcon
    }

    override fun setAdMedia(mediaContent: MediaContent) {
        bindingView?.adMedia?.setMediaContent(mediaContent)
    }

    override fun setAdHeadline(headline: String?) {
        bindingView?.adHeadline?.text = headline

    }

    /**
     * A null body uses INVISIBLE, which keeps the view's space in the layout. Any non-null body,
     * even an empty one, is shown.
     */
    override fun setAdBody(body: String?) {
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

    override fun setAdPrice(price: String?) {

    }

    override fun setAdStore(store: String?) {
    }

    override fun setAdStars(starRating: Double?) {
    }

    override fun setAdAdvertiser(advertiser: String?) {
    }

    /**
     * A missing icon uses GONE, so its space collapses, unlike the body and call to action.
     * Otherwise the drawable is set before the view is made visible.
     */
    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            bindingView?.adAppIcon?.visibility = View.GONE
        } else {
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = View.VISIBLE
        }


    }
    /**
     * Each call builds a new white rectangle outlined in newColor, with a stroke width of
     * Utils.dpToPx applied to 2. It replaces whatever background the native ad view had.
     */
    fun changeStrokeColor(newColor: Int) {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(Color.WHITE)
        shapeDrawable.setStroke(with(Utils) { 2.dpToPx(context) }, newColor)

        bindingView?.nativeView?.background = shapeDrawable

    }

}
