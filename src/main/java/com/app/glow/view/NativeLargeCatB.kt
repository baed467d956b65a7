/*
 * A native-ad card view that inflates its own data-bound layout and fills it field by field from
 * an ad. The constructor reads an optional background drawable from XML attributes, inflates the
 * layout into itself and then applies that background. The getters return the layout's ad views;
 * the advertiser and price getters return null, and their setters do nothing. Each setter either
 * fills a view or hides it when the value is missing, and changeStrokeColor gives the ad container
 * a bordered background of its own.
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
import com.app.glow.databinding.NativeLayoutLargeCatBBinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeLargeCatB: NativeCategoryParent<NativeLayoutLargeCatBBinding>{
    /**
     * Drawable for the layout's parent view, taken from the XML attribute or from
     * setCustomBackground; null leaves that view without a background.
     */
    private var layoutParentBackground: Drawable? = null

    @SuppressLint("ResourceType")
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        // The drawable is read before recycle(), because the TypedArray must not be used after it
        // is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        typedArray.recycle()

        // With attachToRoot set to true, the layout becomes a child of this view. bindingView is
        // assigned here, before applyBackground runs; the safe calls there would do nothing while
        // it is still null.
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.native_layout_large_cat_b, this, true)

        applyBackground()
    }

    /**
     * Stores the drawable as well as showing it, so any later applyBackground call reapplies this
     * value rather than the XML one.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        bindingView?.parent?.background = layoutParentBackground
    }

    override fun getBinding(): NativeLayoutLargeCatBBinding? = bindingView
    override fun getBindingRoot(): View? = bindingView?.parent
    override fun getNativeAdBinding(): NativeAdView?  = bindingView?.nativeView
    override fun getAdMedia(): MediaView? = bindingView?.adMedia
    override fun getAdHeadline(): TextView? = bindingView?.adHeadline
    override fun getAdBody(): TextView? = bindingView?.adBody
    override fun getAdCallToAction(): TextView? = bindingView?.adCallToAction
    /**
     * This layout has no advertiser or price view, so both getters return null and the matching
     * setters below are empty.
     */
    override fun getAdAdvertiser(): TextView? = null
    override fun getAdAppIcon(): ImageView? = bindingView?.adAppIcon
    override fun getAdStars(): RatingBar? = bindingView?.adStars
    override fun getAdPrice(): TextView? = null
    override fun getAdStore(): TextView? = bindingView?.adStore

    override fun setAdMedia(mediaContent: MediaContent) {
        bindingView?.adMedia?.setMediaContent(mediaContent)
    }

    override fun setAdHeadline(headline: String?) {
        bindingView?.adHeadline?.setText(headline)
    }

    override fun setAdBody(body: String?) {
        if (body == null) {
            // A missing body uses INVISIBLE, which hides the text but keeps its space so the
            // card's layout does not shift.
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
            // Unlike the text fields, a missing icon uses GONE, which also removes the space it
            // takes up.
            bindingView?.adAppIcon?.visibility = GONE
        } else {
            // The drawable is set before the view is shown, so it never becomes visible with an
            // old image.
            bindingView?.adAppIcon?.setImageDrawable(icon.drawable)
            bindingView?.adAppIcon?.visibility = VISIBLE
        }
    }

    override fun setAdPrice(price: String?) {
    }

    override fun setAdStore(store: String?) {
        if (store == null) {
            bindingView?.adStore?.visibility = INVISIBLE
        } else {
            bindingView?.adStore?.visibility = VISIBLE
            bindingView?.adStore?.text = store
        }
    }

    override fun setAdStars(starRating: Double?) {
        if (starRating == null) {
            bindingView?.adStars?.visibility = INVISIBLE
        } else {
            // The rating arrives as a Double and is narrowed to Float for RatingBar; for example,
            // 4.5 becomes 4.5f.
            bindingView?.adStars?.rating = starRating.toFloat()
            bindingView?.adStars?.visibility = VISIBLE
        }
    }


    /**
     * Builds a white rectangle with a stroke 2 dp wide, converted to pixels by Utils.dpToPx with
     * this view's context. Each call creates a new drawable, so a previous stroke color is fully
     * replaced.
     */
    fun changeStrokeColor(newColor: Int) {
        val shape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
            val strokeWidthInPx = with(Utils) { 2.dpToPx(context) }
            setStroke(strokeWidthInPx, newColor)
        }
        // The stroke goes on nativeView, not on the parent view, so applyBackground and this
        // method do not overwrite each other.
        bindingView?.nativeView?.background = shape
    }
}
