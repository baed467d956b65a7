/*
 * Wraps the ad loading dialog layout in a view-binding object that exposes only its root. Both
 * inflate overloads end in bind, which casts the view it is given, so the layout's root must stay
 * a LinearLayout.
 */
package com.app.glow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.glow.R;

/**
 * Binding of the ad loading dialog; no view of it is looked up.
 */
public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAdLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent instead of the layout root, so the root
    // is added by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAdLoadingBinding((LinearLayout) rootView);
  }
}
