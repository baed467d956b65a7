/*
 * Binds the fragment_toolbar layout, which other layouts include. FragmentHadeesBinding,
 * FragmentHadeesChildBinding, FragmentHadeesDetailBinding, FragmentNameBinding and
 * FragmentParaBinding each find the include's root and pass it to bind here. bind requires the
 * back button and the title and throws if either is missing. The caller's own bind stops at that
 * exception.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

/**
 * Binding for fragment_toolbar, the toolbar that fragment layouts include: a back ImageView and a
 * title TextView under a RelativeLayout root.
 */
public final class FragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView toolbarTitle;

  private FragmentToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the toolbar is inflated on its own, with no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attachment waits for addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run backButton first, then toolbarTitle. When bind is reached from an enclosing
    // binding, this exception propagates to that binding's caller.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The included toolbar's root must be a RelativeLayout, or this cast throws
      // ClassCastException. That applies to every enclosing binding that delegates here.
      return new FragmentToolbarBinding((RelativeLayout) rootView, backButton, toolbarTitle);
    }
    // The message names backButton or toolbarTitle by full resource name, which tells the caller
    // that the fault is inside the included toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
