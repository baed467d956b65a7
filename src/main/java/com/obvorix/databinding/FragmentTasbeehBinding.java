/*
 * Binds the fragment_tasbeeh layout: a LinearLayout, a RecyclerView and a nested toolbar binding.
 * inflate produces the root detached, attaches it when asked, and calls bind. bind looks up
 * addTasbeeh, tasbeehRV and the toolbar in that order, then wraps the toolbar in a
 * FragmentToolbarBinding. The first absent ID is named in a NullPointerException.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentTasbeehBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the layout view with this ID must be a LinearLayout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout addTasbeeh;

  @NonNull
  public final RecyclerView tasbeehRV;

  @NonNull
  public final FragmentToolbarBinding toolbar;

  private FragmentTasbeehBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTasbeeh, @NonNull RecyclerView tasbeehRV,
      @NonNull FragmentToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addTasbeeh = addTasbeeh;
    this.tasbeehRV = tasbeehRV;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasbeehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasbeehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching whatever attachToParent says, using the parent only for layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_tasbeeh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasbeehBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addTasbeeh;
      LinearLayout addTasbeeh = ViewBindings.findChildViewById(rootView, id);
      if (addTasbeeh == null) {
        break missingId;
      }

      id = R.id.tasbeehRV;
      RecyclerView tasbeehRV = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehRV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A plain View is enough here because it is only passed on to the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only once the toolbar view exists, so this binding never calls the nested bind with
      // null.
      FragmentToolbarBinding binding_toolbar = FragmentToolbarBinding.bind(toolbar);

      return new FragmentTasbeehBinding((ConstraintLayout) rootView, addTasbeeh, tasbeehRV,
          binding_toolbar);
    }
    // id still holds whichever of the three IDs failed first, and this turns it into a resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
