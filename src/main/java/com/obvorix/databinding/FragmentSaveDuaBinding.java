/*
 * Binds the fragment_save_dua layout, which has the same field shape as the fragment_save binding:
 * a RecyclerView plus a nested toolbar binding. inflate creates the root detached, attaches it on
 * request, and calls bind. bind resolves saveRV and then the toolbar, stopping at the first
 * missing ID and naming it in a NullPointerException.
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

public final class FragmentSaveDuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView saveRV;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentSaveDuaBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView saveRV,
      @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.saveRV = saveRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveDuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveDuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The parent only shapes the layout parameters,
    // and adding the root is done by the step below.
    View root = inflater.inflate(R.layout.fragment_save_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveDuaBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.saveRV;
      RecyclerView saveRV = ViewBindings.findChildViewById(rootView, id);
      if (saveRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a View because only the nested binding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind receives the included toolbar's root, not this layout's root, so its
      // lookups are confined to the toolbar.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentSaveDuaBinding((ConstraintLayout) rootView, saveRV, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID that failed, so the message names saveRV or toolbar, whichever was
    // missing first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
