/*
 * Binds fragment_hadees_child: a ConstraintLayout root holding a RecyclerView and an included
 * toolbar. The included toolbar is wrapped in a nested FragmentToolbarBinding. bind first finds
 * the list and then the toolbar root, and only then delegates the toolbar's children to the nested
 * bind. If any step fails, no instance is created.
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

public final class FragmentHadeesChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView hadeesCRV;

  /**
   * This is a separate binding over the included toolbar's subtree, so its root is a child view
   * inside this binding's root.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentHadeesChildBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView hadeesCRV, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.hadeesCRV = hadeesCRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadeesChildBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadeesChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater only borrows the parent's layout params. Attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hadees_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadeesChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hadeesCRV;
      RecyclerView hadeesCRV = ViewBindings.findChildViewById(rootView, id);
      if (hadeesCRV == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Only the include's root is looked up here; its backButton and toolbarTitle are checked
      // inside FragmentToolbarBinding.bind.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Errors raised in the nested bind come straight from FragmentToolbarBinding and skip the
      // error path of this method.
      FragmentToolbarBinding toolbar = FragmentToolbarBinding.bind(toolbarView);
      return new FragmentHadeesChildBinding((ConstraintLayout) rootView, hadeesCRV, toolbar);
    }
    // The message names hadeesCRV or toolbar with its full package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
