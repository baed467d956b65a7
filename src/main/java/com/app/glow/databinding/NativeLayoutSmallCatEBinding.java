/*
 * Holds the five views of small template E, which has no body, rating, store, price or media view.
 * Fields are final and are set once from the Impl's lookups.
 */
package com.app.glow.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of native_layout_small_cat_e: the NativeAdView and the asset views the template fills.
 */
public abstract class NativeLayoutSmallCatEBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final NativeAdView nativeView;

  @NonNull
  public final FrameLayout parent;

  /**
   * The parameters differ in type, but Button is a TextView, so a Button view passed for
   * adHeadline would still cast.
   */
  protected NativeLayoutSmallCatEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon,
      Button adCallToAction,
      TextView adHeadline,
      NativeAdView nativeView,
      FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.nativeView = nativeView;
    this.parent = parent;
  }
}
