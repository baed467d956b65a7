/*
 * Shows a compact native ad with no body, advertiser or media slot, built the same way as
 * NativeSmallCatA. Construction reads an optional background from XML, inflates
 * native_layout_small_cat_b attached to this view and puts that background on layoutParent. The
 * getters hand the headline, call-to-action, icon, price, store and stars views to the parent
 * class. Body, advertiser, media and binding root return null, and their setters do nothing. The
 * other setters hide a view on null and show it with the value otherwise. Unlike NativeSmallCatA,
 * it has no way to change a stroke colour.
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
import com.app.glow.databinding.NativeLayoutSmallCatBBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeSmallCatB(
    context: Context,
    attrs: AttributeSet? = null
) : NativeCategoryParent<NativeLayoutSmallCatBBinding>(context, attrs) {

    /**
     * Background for layoutParent, taken from XML or from setCustomBackground; null means no
     * background.
     */
    private var layoutParentBackground: Drawable? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = a.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        // The TypedArray is recycled once the drawable has been read, and before any inflation
        // happens.
        a.recycle()
        // bindingView stays null until this inflate call, so applyBackground must come after it to
        // have any effect.
        bindingView =DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.native_layout_small_cat_b, this, true)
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
    override fun getBinding(): NativeLayoutSmallCatBBinding? {
        return bindingView
    }

    override fun getBindingRoot(): View? {
        // Returns null, where NativeSmallCatA returns the binding's parent view.
        return null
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
        return null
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
     * The body text is dropped and getAdBody returns null, so this layout never shows an ad body.
     */
    override fun setAdBody(body: String?) {

    }

    override fun setAdCallToAction(callToAction: String?) {
        if (callToAction == null) {
            // INVISIBLE keeps the button's space so the layout does not shift when an ad has no
            // call-to-action.
            bindingView?.adCallToAction?.visibility = View.INVISIBLE
        } else {
            bindingView?.adCallToAction?.visibility = View.VISIBLE
            bindingView?.adCallToAction?.text = callToAction
        }
    }

    override fun setAdMedia(mediaContent: MediaContent) {}

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            // GONE removes the icon from the layout entirely, unlike the INVISIBLE used for the
            // text fields.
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
            // The rating is set before the bar becomes visible; toFloat narrows the Double to what
            // RatingBar stores.
            bindingView?.adStars?.rating = starRating.toFloat()
            bindingView?.adStars?.visibility = View.VISIBLE
        }
    }

}
