/*
 * References the ten views of small template A, which has price, rating and store views but no
 * MediaView. Besides the NativeAdView, it has both a LinearLayout layoutParent and a FrameLayout
 * parent. Fields are final and are set once from the Impl subclass's lookups.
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

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of native_layout_small_cat_a: the NativeAdView and the asset views the template fills.
 */
public abstract class NativeLayoutSmallCatABinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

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

  /**
   * layoutParent is a LinearLayout, while parent below is a FrameLayout; they are looked up by
   * different ids.
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final NativeAdView nativeView;

  @NonNull
  public final FrameLayout parent;

  /**
   * Keep the order matched with the Impl. adBody, adHeadline, adPrice and adStore are all
   * TextViews, so a swap among them still casts and goes unnoticed.
   */
  protected NativeLayoutSmallCatABinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon,
      TextView adBody,
      Button adCallToAction,
      TextView adHeadline,
      TextView adPrice,
      RatingBar adStars,
      TextView adStore,
      LinearLayout layoutParent,
      NativeAdView nativeView,
      FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.layoutParent = layoutParent;
    this.nativeView = nativeView;
    this.parent = parent;
  }
}
