/*
 * A native-ad card view with a smaller set of fields: headline, body, call to action, app icon and
 * media. The constructor reads an optional background from XML, inflates its own layout into
 * itself and then applies that background to the layout's parent view. The star, store, advertiser
 * and price getters return null, and their setters do nothing. The remaining setters fill their
 * view or hide it when the value is null, and changeStrokeColor sets a bordered background on the
 * ad container.
 */
package com.app.glow.view

import android.annotation.SuppressLint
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
import com.app.glow.databinding.NativeLayoutLargeCatCBinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeLargeCatC: NativeCategoryParent<NativeLayoutLargeCatCBinding>{
    /**
     * Background for the parent view; it can come from XML or from setCustomBackground. Null
     * clears that view's background.
     */
    private var layoutParentBackground: Drawable? = null

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        // The attribute is read and the TypedArray recycled before inflating, since only the
        // drawable is needed afterward.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        typedArray.recycle()

        // bindingView has to be set before applyBackground, because that method reaches the parent
        // view through it.
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.native_layout_large_cat_c, this, true)

        applyBackground()
    }

    /**
     * The new drawable is kept in the field, so it also applies on any later applyBackground call.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        bindingView?.parent?.background = layoutParentBackground
    }


    override fun getBinding(): NativeLayoutLargeCatCBinding? = bindingView
    override fun getBindingRoot(): View? = bindingView?.parent
    override fun getNativeAdBinding(): NativeAdView?  = bindingView?.nativeView
    /**
     * This layout has no rating or store view, so these getters return null and setAdStore and
     * setAdStars do nothing.
     */
    override fun getAdStars(): RatingBar? = null
    override fun getAdStore(): TextView? = null
    override fun getAdMedia(): MediaView? = bindingView?.adMedia
    override fun getAdHeadline(): TextView? = bindingView?.adHeadline
    override fun getAdBody(): TextView? = bindingView?.adBody
    override fun getAdCallToAction(): TextView? = bindingView?.adCallToAction
    override fun getAdAdvertiser(): TextView? = null
    override fun getAdPrice(): TextView? = null
    override fun getAdAppIcon(): ImageView? = bindingView?.adAppIcon
    override fun setAdMedia(mediaContent: MediaContent) {
        bindingView?.adMedia?.setMediaContent(mediaContent)
    }

    override fun setAdHeadline(headline: String?) {
        bindingView?.adHeadline?.setText(headline)
    }

    override fun setAdBody(body: String?) {
        if (body == null) {
            // INVISIBLE keeps the body's space in the layout, so the card's height stays the same
            // whether the body is present or not.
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

    override fun setAdAdvertiser(advertiser: String?) {
    }

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            // A null icon uses GONE, which collapses its space, unlike the INVISIBLE used for the
            // text views.
            bindingView?.adAppIcon?.visibility = GONE
        } else {
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = VISIBLE
        }
    }

    override fun setAdPrice(price: String?) {
    }

    override fun setAdStore(store: String?) {
    }

    override fun setAdStars(starRating: Double?) {
    }

    /**
     * Each call makes a new white rectangle with a 2 dp stroke in newColor, converted to pixels by
     * Utils.dpToPx, and sets it on nativeView rather than on the parent view.
     */
    fun changeStrokeColor(newColor: Int) {
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
            val strokeWidthInPx = with(Utils) { 2.dpToPx(context) }
            setStroke(strokeWidthInPx, newColor)
        }
        bindingView?.nativeView?.background = shape
    }
}
