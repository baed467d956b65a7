/*
 * Keeps final, typed references to the id'd views of the unified native ad layout, so code that
 * fills an ad reaches each view without searching the tree. The references are found once, by the
 * Impl subclass, and never change after construction.
 */
package com.app.glow.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of native_layout_ad_unified: the NativeAdView and the asset views the template fills.
 */
public abstract class NativeLayoutAdUnifiedBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView is the Mobile Ads view that draws the ad's main image or video.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Unlike the other native templates, this layout names its NativeAdView field layoutNativeView
   * rather than nativeView.
   */
  @NonNull
  public final NativeAdView layoutNativeView;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final FrameLayout parent;

  /**
   * The view parameters must stay in the order the Impl subclass passes them. Five are TextViews,
   * so swapping two of them goes unnoticed even at run time, because the casts still succeed.
   */
  protected NativeLayoutAdUnifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser,
      ImageView adAppIcon,
      TextView adBody,
      Button adCallToAction,
      TextView adHeadline,
      MediaView adMedia,
      TextView adPrice,
      RatingBar adStars,
      TextView adStore,
      NativeAdView layoutNativeView,
      LinearLayout layoutParent,
      FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.layoutNativeView = layoutNativeView;
    this.layoutParent = layoutParent;
    this.parent = parent;
  }
}
