/*
 * Holds the world-clock screen's views under a LinearLayout root: the addCountry and icBackButton
 * images, the llNoData panel and the rvClockTimes list. inflate creates the tree from
 * fragment_worldclock and delegates to bind. bind is also the entry point for a view inflated
 * elsewhere.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class FragmentWorldclockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addCountry;

  @NonNull
  public final ImageView icBackButton;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvClockTimes;

  private FragmentWorldclockBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCountry, @NonNull ImageView icBackButton, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvClockTimes) {
    this.rootView = rootView;
    this.addCountry = addCountry;
    this.icBackButton = icBackButton;
    this.llNoData = llNoData;
    this.rvClockTimes = rvClockTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldclockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML width and height have nothing to be resolved against, and the
    // returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldclockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_worldclock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorldclockBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: addCountry, icBackButton, llNoData, rvClockTimes. If both
    // llNoData and rvClockTimes are absent, the message names llNoData only.
    missingId: {
      id = R.id.addCountry;
      ImageView addCountry = ViewBindings.findChildViewById(rootView, id);
      if (addCountry == null) {
        break missingId;
      }
      id = R.id.icBackButton;
      ImageView icBackButton = ViewBindings.findChildViewById(rootView, id);
      if (icBackButton == null) {
        break missingId;
      }
      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      id = R.id.rvClockTimes;
      RecyclerView rvClockTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvClockTimes == null) {
        break missingId;
      }
      // The cast needs the layout's root to be a LinearLayout. Another root type throws
      // ClassCastException here even when every child was found.
      return new FragmentWorldclockBinding((LinearLayout) rootView, addCountry, icBackButton, llNoData, rvClockTimes);
    }
    // getResourceName yields the full "package:id/name" form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
