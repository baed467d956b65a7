/*
 * Binds fragment_name: a ConstraintLayout root with a RecyclerView and an included toolbar. bind
 * resolves the list and the toolbar root by id, in that order. It then builds a nested
 * FragmentToolbarBinding over the toolbar and returns the combined binding only if every step
 * succeeds.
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

public final class FragmentNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView nameRV;

  /**
   * Callers use this nested binding to reach the toolbar's backButton and toolbarTitle.
   */
  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentNameBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView nameRV, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.nameRV = nameRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here. attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameRV;
      RecyclerView nameRV = ViewBindings.findChildViewById(rootView, id);
      if (nameRV == null) {
        break missingId;
      }
      id = R.id.toolbar;
      // Only the include's root is checked here; its inner views are validated by the nested bind.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // A missing view inside the toolbar is reported by FragmentToolbarBinding's own exception,
      // not by the error path below.
      FragmentToolbarBinding toolbar = FragmentToolbarBinding.bind(toolbarView);
      return new FragmentNameBinding((ConstraintLayout) rootView, nameRV, toolbar);
    }
    // The message names nameRV or toolbar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
