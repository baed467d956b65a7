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

/**
 * Large category variant that inflates native_layout_large_cat_a. This layout has no price or
 * advertiser view, so those getters return null and those setters ignore their input.
 */
class NativeLargeCatA(context: Context, attrs: AttributeSet? = null) :
    NativeCategoryParent<NativeLayoutLargeCatABinding>(context, attrs) {

    private var layoutParentBackground: Drawable? = null

    init {
        // The attribute is read before inflation so that applyBackground has a value ready. The
        // drawable is kept as a field after the typed array is recycled.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomNativeAdView)
        layoutParentBackground = typedArray.getDrawable(R.styleable.CustomNativeAdView_layoutParentBackground)
        typedArray.recycle()
        setBindingView(
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.native_layout_large_cat_a,
                this,
                true
            )
        )
        // This call has to come after setBindingView, because applyBackground does nothing while
        // the binding is null.
        applyBackground()
    }

    /**
     * Passing null clears the background. The value is also kept for later applyBackground calls.
     */
    fun setCustomBackground(background: Drawable?) {
        layoutParentBackground = background
        applyBackground()
    }

    override fun applyBackground() {
        // Here the background goes on the binding's parent view, the same view that getBindingRoot
        // returns.
        getBindingView()?.parent?.let { layoutParent ->
            layoutParent.background = layoutParentBackground
        }
    }

    override fun getBinding(): NativeLayoutLargeCatABinding? {
        return getBindingView()
    }

    override fun getBindingRoot(): View? {
        return getBindingView()?.parent as View?
    }

    override fun getNativeAdBinding(): NativeAdView? {
        return getBindingView()?.nativeView
    }

    override fun getAdMedia(): MediaView? {
        return getBindingView()?.adMedia
    }

    override fun getAdHeadline(): TextView? {
        return getBindingView()?.adHeadline
    }

    override fun getAdBody(): TextView? {
        return getBindingView()?.adBody
    }

    override fun getAdCallToAction(): TextView? {
        return getBindingView()?.adCallToAction
    }

    override fun getAdAppIcon(): ImageView? {
        return getBindingView()?.adAppIcon
    }

    /**
     * Callers always get null here, so price is never bound or shown in this layout.
     */
    override fun getAdPrice(): TextView? {
        return null
    }

    override fun getAdStars(): RatingBar? {
        return getBindingView()?.adStars
    }

    override fun getAdStore(): TextView? {
        return getBindingView()?.adStore
    }

    override fun getAdAdvertiser(): TextView? {
        return null // No adAdvertiser in this layout
    }

    override fun setAdMedia(mediaContent: MediaContent) {
        getBindingView()?.adMedia?.setMediaContent(mediaContent)
    }

    override fun setAdHeadline(headline: String?) {
        getBindingView()?.adHeadline?.text = headline
    }

    override fun setAdBody(body: String?) {
        // INVISIBLE keeps the view's space, so the layout does not shift when text is missing.
        if (body == null) {
            getBindingView()?.adBody?.visibility = View.INVISIBLE
        } else {
            getBindingView()?.adBody?.visibility = View.VISIBLE
            getBindingView()?.adBody?.text = body
        }
    }

    override fun setAdCallToAction(callToAction: String?) {
        if (callToAction == null) {
            getBindingView()?.adCallToAction?.visibility = View.INVISIBLE
        } else {
            getBindingView()?.adCallToAction?.visibility = View.VISIBLE
            getBindingView()?.adCallToAction?.text = callToAction
        }
    }

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            // A missing icon uses GONE, so its space collapses, unlike the text fields.
            getBindingView()?.adAppIcon?.visibility = View.GONE
        } else {
            getBindingView()?.adAppIcon?.setImageDrawable(icon.drawable)
            getBindingView()?.adAppIcon?.visibility = View.VISIBLE
        }
    }

    override fun setAdPrice(price: String?) {
        // No adPrice in this layout
    }

    override fun setAdStore(store: String?) {
        if (store == null) {
            getBindingView()?.adStore?.visibility = View.INVISIBLE
        } else {
            getBindingView()?.adStore?.visibility = View.VISIBLE
            getBindingView()?.adStore?.text = store
        }
    }

    override fun setAdStars(starRating: Double?) {
        if (starRating == null) {
            getBindingView()?.adStars?.visibility = View.INVISIBLE
        } else {
            // RatingBar takes a Float, so the Double rating is narrowed here.
            getBindingView()?.adStars?.rating = starRating.toFloat()
            getBindingView()?.adStars?.visibility = View.VISIBLE
        }
    }

    override fun setAdAdvertiser(advertiser: String?) {
        // No adAdvertiser in this layout
    }

    /**
     * This replaces the whole nativeView background with a new white rectangle that has a 2 dp
     * stroke in newColor. Any earlier background is discarded.
     */
    fun changeStrokeColor(newColor: Int) {
        val newBackground = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.WHITE)
            setStroke(Utils.dpToPx(2, context), newColor)
        }
        getBindingView()?.nativeView?.background = newBackground
    }
}
