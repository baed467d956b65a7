/*
 * Exposes the fragment_dua_detail layout as typed fields: a RecyclerView named duaDetailRV and a
 * toolbar as a nested FragmentToolbarBinding. inflate and bind end in the same checks, so every
 * instance has both children. getRoot returns the root as a ConstraintLayout.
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

public final class FragmentDuaDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView duaDetailRV;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentDuaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView duaDetailRV, @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.duaDetailRV = duaDetailRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on fresh trees too, so a layout lacking either id fails here as well.
    return bind(root);
  }

  @NonNull
  public static FragmentDuaDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.duaDetailRV;
      RecyclerView duaDetailRV = ViewBindings.findChildViewById(rootView, id);
      if (duaDetailRV == null) {
        break missingId;
      }

      // Checked after duaDetailRV, so this lookup is reached only once the list was found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentDuaDetailBinding((ConstraintLayout) rootView, duaDetailRV,
          binding_toolbar);
    }
    // On either miss, the id's resource name is built for the exception message, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
