/*
 * Declares the show-ad fragment's data binding. Its single view field is set once, from the
 * subclass's lookup.
 */
package com.app.glow.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_show_ad: the sheet's root, which turns black while the ad shows.
 */
public abstract class FragmentShowAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutParent;

  /**
   * _localFieldCount is how many observable fields ViewDataBinding tracks; the subclass passes 0.
   */
  protected FragmentShowAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutParent = layoutParent;
  }
}
