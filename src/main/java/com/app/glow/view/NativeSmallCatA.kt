/*
 * Shows a small native ad in a data-bound layout, handing its headline, body, call-to-action,
 * icon, price, store and star views to the parent class through getters and filling them through
 * setters. Construction reads an optional background drawable from XML attributes, inflates the
 * layout attached to this view, then puts that background on layoutParent. setCustomBackground can
 * replace the background later. Setters hide a view when given null and show it with the value
 * otherwise. The advertiser and media slots have no view here, so their getters return null and
 * their setters do nothing. changeStrokeColor swaps the ad view's background for a white rectangle
 * with a coloured outline.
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
import com.app.glow.databinding.NativeLayoutSmallCatABinding
import com.app.glow.utility.utils.Utils
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeSmallCatA(context: Context, attrs: AttributeSet? = null
) :
    NativeCategoryParent<NativeLayoutSmallCatABinding>(context, attrs) {

    /**
     * Background for layoutParent, taken from the layoutParentBackground XML attribute or later
     * from setCustomBackground; null leaves the container without a background.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = a.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        // recycle returns the TypedArray to the framework; the drawable was read out before this,
        // so it stays usable afterwards.
        a.recycle()
        // With this as parent and attachToParent true, the inflated layout becomes a child of this
        // view; bindingView is null until here, so applyBackground has to run after this line or
        // it silently does nothing.
        bindingView =DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.native_layout_small_cat_a, this, true)
        applyBackground()
    }

    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        bindingView?.layoutParent?.background = layoutParentBackground
    }


    /*
    *   OverRide Methods Of parent abstract class
    * */
    override fun getBinding(): NativeLayoutSmallCatABinding? {
        return bindingView
    }

    override fun getBindingRoot(): View? {
        // Returns the view the binding exposes as parent, not bindingView.root.
        return bindingView?.parent
    }

    override fun getAdMedia(): MediaView? {
        return null
    }

    override fun getNativeAdBinding(): NativeAdView? {
        return bindingView?.nativeView
    }

    override fun getAdHeadline(): TextView? {
        return bindingView?.adHeadline
    }

    override fun getAdAdvertiser(): TextView? {
        return null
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

    override fun setAdHeadline(headline: String?) {
        bindingView?.adHeadline?.text = headline
    }

    override fun setAdAdvertiser(advertiser: String?) {

    }

    /**
     * INVISIBLE keeps the body's space in the layout so the views around it do not shift; the else
     * branch sets VISIBLE again in case an earlier null call hid it.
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

    override fun setAdMedia(mediaContent: MediaContent) {}

    /**
     * Unlike the text setters, a missing icon uses GONE, so the icon takes no space and
     * neighbouring views can close the gap.
     */
    override fun setAdAppIcon(icon: NativeAd.Image?) {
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
            // The rating is set before the bar is shown, so it never appears with an old value;
            // the Double is narrowed to the Float that RatingBar takes.
            bindingView?.adStars?.rating = starRating.toFloat()
            bindingView?.adStars?.visibility = View.VISIBLE
        }
    }


    /**
     * Each call builds a new drawable and replaces nativeView's whole background with it, so any
     * earlier background on that view is lost; the layoutParent background set by applyBackground
     * is left as it is.
     */
    fun changeStrokeColor(newColor: Int) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(Color.WHITE) // Set the background color

        val strokeWidth = with(Utils) { 2.dpToPx(context) } // Convert 2dp to pixels
        drawable.setStroke(strokeWidth, newColor) // Set the stroke with the specified color

        bindingView?.nativeView?.background = drawable
    }
}
