/*
 * Binds the fragment_surah_detail layout, which exposes two image buttons, a RelativeLayout and a
 * title TextView. inflate builds the root unattached, adds it to the parent on request, and calls
 * bind. bind looks the four views up in order, and the first missing ID aborts it with a
 * NullPointerException naming that ID.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentSurahDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnOption;

  /**
   * Declared as RelativeLayout, so the view with this ID in the layout must be a RelativeLayout
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, after all four lookups returned views, so no field is ever null.
   */
  private FragmentSurahDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnOption,
      @NonNull RelativeLayout constraintLayoutToolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOption = btnOption;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurahDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurahDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is done next, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surah_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurahDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      // Each result is assigned to its declared type, so a matching ID on a view of another class
      // fails with a ClassCastException.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        // Stopping here skips the remaining lookups, and id keeps btnOption's ID for the message.
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing any other root class fails here even
      // though every child was found.
      return new FragmentSurahDetailBinding((ConstraintLayout) rootView, btnBack, btnOption,
          constraintLayoutToolbar, toolbarTitle);
    }
    // Resolves the ID left in id after the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
