/*
 * Binds the custom_toolbar layout: a RelativeLayout root with back and save ImageButtons and a
 * MaterialTextView title. inflate builds the tree and ends in bind, which finds the two buttons
 * and the title by id and throws on the first missing one. constraintLayoutToolbar is not searched
 * for; it is the root cast to RelativeLayout, so it and getRoot() are the same object.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obvorix.R;

public final class CustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton btnSave;

  /**
   * bind assigns the root view itself here, so this is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private CustomToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton btnSave, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnSave = btnSave;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is done below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so id is left at R.id.btnSave. The next step reassigns it
      // before searching for the title.
      RelativeLayout constraintLayoutToolbar = (RelativeLayout) rootView;

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new CustomToolbarBinding((RelativeLayout) rootView, backButton, btnSave,
          constraintLayoutToolbar, toolbarTitle);
    }
    // Example: a layout lacking btnSave breaks after the first lookup succeeds, and the message
    // names btnSave; toolbarTitle is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
