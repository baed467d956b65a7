/*
 * Binds the fragment_save layout. inflate loads it detached, optionally adds it to a parent, and
 * passes the root to bind. bind finds the RecyclerView and the toolbar view and wraps the toolbar
 * in its own FragmentToolbarBinding. The first missing ID stops the lookups and is reported by
 * name in a NullPointerException.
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

public final class FragmentSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView saveRV;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentSaveBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView saveRV,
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
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching, if requested, happens next and
    // before bind can fail.
    View root = inflater.inflate(R.layout.fragment_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.saveRV;
      RecyclerView saveRV = ViewBindings.findChildViewById(rootView, id);
      if (saveRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to FragmentToolbarBinding.bind rather than
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so a missing toolbar is reported under this
      // layout's ID rather than from inside the nested bind.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentSaveBinding((ConstraintLayout) rootView, saveRV, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
