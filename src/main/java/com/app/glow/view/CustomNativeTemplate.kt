/*
 * Fills a data-bound native ad layout. The constructor inflates the given layout into this view
 * and keeps the binding. Each setter then writes one ad asset into the view that the subclass's
 * getter returns. A null text asset hides its view with INVISIBLE, which keeps its space, while a
 * null icon uses GONE, which collapses it. A non-null value makes the view visible again, so a
 * reused template can show a later ad. A getter that returns null turns its setter into a no-op.
 */
package com.app.glow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd

abstract class CustomNativeTemplate<B : ViewDataBinding>(
    context: Context,
    layout: Int,
    attrs: AttributeSet? = null
) : NativeCategoryParent<B>(context, attrs) {

    /**
     * This runs before any subclass initializer, so subclass fields are not yet set here;
     * attachToRoot true adds the inflated root as a child of this layout.
     */
    init {
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layout,
            this,
            true
        )
    }

    override fun getBinding(): B? = bindingView

    override fun setAdMedia(mediaContent: MediaContent) {
        getAdMedia()?.setMediaContent(mediaContent)
    }

    override fun setAdHeadline(headline: String?) {
        getAdHeadline()?.text = headline
    }

    override fun setAdBody(body: String?) {
        if (body == null) {
            getAdBody()?.visibility = View.INVISIBLE
        } else {
            getAdBody()?.visibility = View.VISIBLE
            getAdBody()?.text = body
        }
    }

    override fun setAdCallToAction(callToAction: String?) {
        if (callToAction == null) {
            getAdCallToAction()?.visibility = View.INVISIBLE
        } else {
            getAdCallToAction()?.visibility = View.VISIBLE
            getAdCallToAction()?.text = callToAction
        }
    }

    override fun setAdAppIcon(icon: NativeAd.Image?) {
        if (icon == null) {
            // GONE rather than INVISIBLE, so a missing icon gives its space to the neighbouring
            // views.
            getAdAppIcon()?.visibility = View.GONE
        } else {
            getAdAppIcon()?.setImageDrawable(icon.drawable)
            getAdAppIcon()?.visibility = View.VISIBLE
        }
    }

    override fun setAdPrice(price: String?) {
        if (price == null) {
            getAdPrice()?.visibility = View.INVISIBLE
        } else {
            getAdPrice()?.visibility = View.VISIBLE
            getAdPrice()?.text = price
        }
    }

    override fun setAdStore(store: String?) {
        if (store == null) {
            getAdStore()?.visibility = View.INVISIBLE
        } else {
            getAdStore()?.visibility = View.VISIBLE
            getAdStore()?.text = store
        }
    }

    override fun setAdStars(starRating: Double?) {
        if (starRating == null) {
            getAdStars()?.visibility = View.INVISIBLE
        } else {
            // The rating bar takes a Float, so the Double rating is narrowed here.
            getAdStars()?.rating = starRating.toFloat()
            getAdStars()?.visibility = View.VISIBLE
        }
    }

    override fun setAdAdvertiser(advertiser: String?) {
        if (advertiser == null) {
            getAdAdvertiser()?.visibility = View.INVISIBLE
        } else {
            getAdAdvertiser()?.text = advertiser
            getAdAdvertiser()?.visibility = View.VISIBLE
        }
    }

    override fun applyBackground() {
    }
}
