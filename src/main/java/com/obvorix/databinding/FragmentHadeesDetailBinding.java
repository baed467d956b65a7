/*
 * Binds fragment_hadees_detail: a ConstraintLayout root with a RecyclerView and an included
 * toolbar. Through inflate or a direct bind call, the RecyclerView is found by id first. The
 * toolbar root is found next and passed to FragmentToolbarBinding.bind, which builds the nested
 * toolbar binding. The detail binding is returned only after both succeed.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class FragmentHadeesDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hadeesDetailRV;

  /**
   * This nested binding is the only place where the toolbar's back button and title are exposed
   * for this screen.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentHadeesDetailBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hadeesDetailRV, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.hadeesDetailRV = hadeesDetailRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadeesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadeesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView below throws. Otherwise the root is
    // added only after inflation, and the parent's layout params are still applied.
    View root = inflater.inflate(R.layout.fragment_hadees_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadeesDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early on the first null lookup. Because id is assigned before each lookup,
    // it always identifies the view that failed.
    missingId: {
      id = R.id.hadeesDetailRV;
      RecyclerView hadeesDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (hadeesDetailRV == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // This call throws from FragmentToolbarBinding itself if the included toolbar lacks
      // backButton or toolbarTitle, or if the toolbar root is not a RelativeLayout.
      FragmentToolbarBinding toolbar = FragmentToolbarBinding.bind(toolbarView);
      return new FragmentHadeesDetailBinding((ConstraintLayout) rootView, hadeesDetailRV, toolbar);
    }
    // The message names whichever of hadeesDetailRV or toolbar was missing, using its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
