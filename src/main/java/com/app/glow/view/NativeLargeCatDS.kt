/*
 * A custom native ad view that inflates its own data-bound layout and maps that binding's
 * headline, body, call-to-action, media and app-icon views onto the NativeCategoryParent contract.
 * At construction, a background drawable is taken from the CustomNativeAdView styleable, the
 * layout is inflated into this view, and the background is placed on the binding's parent view.
 * setCustomBackground can change that background afterwards. Price, store, stars and advertiser
 * are not backed by any view here. changeStrokeColor gives the ad view a white outlined
 * background.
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
import com.app.glow.databinding.NativeLayoutLargeCatDsBinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeLargeCatDS(
    context: Context, attrs: AttributeSet? = null,

    ) : NativeCategoryParent<NativeLayoutLargeCatDsBinding>(context, attrs) {
    /**
     * Held so that every applyBackground call, including later ones, uses the same drawable. Null
     * removes the parent's background.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        // The drawable must be read before the layout is built so the first applyBackground has
        // it. Recycling frees the TypedArray immediately after.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground =
            typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        typedArray.recycle()
        // Inflate the layout using DataBindingUtil
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.native_layout_large_cat_ds,
            this,
            true
        )
        // Runs only after inflation, because bindingView is null before that and the safe call
        // would skip the assignment.
        applyBackground()

    }
    /**
     * Replaces the stored drawable and reapplies it right away.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        bindingView?.parent?.background = layoutParentBackground
    }

    override fun getBinding(): NativeLayoutLargeCatDsBinding? {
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
     * These four getters return null rather than a view, whatever the binding contains.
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
     * INVISIBLE hides a null body but keeps its layout space. A non-null string, empty included,
     * makes the view visible with that text.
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
     * For a null icon, GONE removes the view from layout, unlike the INVISIBLE used for body and
     * call to action. Otherwise the image drawable is set and the view shown.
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
     * Builds a fresh white rectangle whose stroke is newColor and whose width comes from
     * Utils.dpToPx on 2 in this context. This overwrites any existing background on the native ad
     * view.
     */
    fun changeStrokeColor(newColor: Int) {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(Color.WHITE)
        shapeDrawable.setStroke(with(Utils) { 2.dpToPx(context) }, newColor)
        bindingView?.nativeView?.background = shapeDrawable

    }

}
