/*
 * Has the same seven views, types and ids as template C; only the layout resource differs. Fields
 * are final and are assigned exactly once, from the Impl subclass's lookups.
 */
package com.app.glow.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding of native_layout_large_cat_d: the NativeAdView and the asset views the template fills.
 */
public abstract class NativeLayoutLargeCatDBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Every template here except the unified one finds its NativeAdView under this same id,
   * nativeView.
   */
  @NonNull
  public final NativeAdView nativeView;

  @NonNull
  public final FrameLayout parent;

  /**
   * Keep this order matched with the Impl's lookups. The two TextViews, adBody and adHeadline, can
   * be swapped without any compile or cast error.
   */
  protected NativeLayoutLargeCatDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon,
      TextView adBody,
      Button adCallToAction,
      TextView adHeadline,
      MediaView adMedia,
      NativeAdView nativeView,
      FrameLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeView = nativeView;
    this.parent = parent;
  }
}
