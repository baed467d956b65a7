/*
 * References small template C's eight views: body, rating and store but no price, no MediaView and
 * no FrameLayout parent, plus a LinearLayout layoutParent. Fields are final and are set once from
 * the Impl subclass's lookups.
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
 * Binding of native_layout_small_cat_c: the NativeAdView and the asset views the template fills.
 */
public abstract class NativeLayoutSmallCatCBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * adStars is a RatingBar, so it takes a numeric rating rather than text.
   */
  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final NativeAdView nativeView;

  /**
   * Order must match the Impl's arguments. adBody, adHeadline and adStore are all TextViews, so a
   * swap among them still casts.
   */
  protected NativeLayoutSmallCatCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon,
      TextView adBody,
      Button adCallToAction,
      TextView adHeadline,
      RatingBar adStars,
      TextView adStore,
      LinearLayout layoutParent,
      NativeAdView nativeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adStars = adStars;
    this.adStore = adStore;
    this.layoutParent = layoutParent;
    this.nativeView = nativeView;
  }
}
