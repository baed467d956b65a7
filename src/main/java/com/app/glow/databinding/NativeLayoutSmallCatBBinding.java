/*
 * References the eight views of small template B, which has no body text, no MediaView and no
 * FrameLayout parent. It does have price, rating and store views and a LinearLayout layoutParent.
 * Fields are final and are set once from the Impl's lookups.
 */
package com.app.glow.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of native_layout_small_cat_b: the NativeAdView and the asset views the template fills.
 */
public abstract class NativeLayoutSmallCatBBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final LinearLayout layoutParent;

  /**
   * nativeView uses the same id as the NativeAdView field in the other small and large templates.
   */
  @NonNull
  public final NativeAdView nativeView;

  /**
   * Parameter order must match the Impl's findViewById order. adHeadline, adPrice and adStore
   * share the TextView type, so a swap still casts.
   */
  protected NativeLayoutSmallCatBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon,
      Button adCallToAction,
      TextView adHeadline,
      TextView adPrice,
      RatingBar adStars,
      TextView adStore,
      LinearLayout layoutParent,
      NativeAdView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.layoutParent = layoutParent;
    this.nativeView = nativeView;
  }
}
