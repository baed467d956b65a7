/*
 * Wraps an inflated selected_country_item layout and exposes its seven child views as typed final
 * fields, so callers skip repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up each required child by ID in a fixed order and only then calls
 * the private constructor, which is reached through bind alone. A missing child stops the lookups
 * at the first absent ID and raises a NullPointerException naming it, so a returned binding never
 * holds a null view.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class SelectedCountryItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView ivCountryFlag;

@NonNull
public final ImageView ivRemoveButton;

@NonNull
public final LinearLayout llCityNameAndClock;

@NonNull
public final MaterialCardView mcvFlags;

@NonNull
public final TextView today;

@NonNull
public final TextView tvCityName;

@NonNull
public final TextView tvTime;

private SelectedCountryItemBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final ImageView ivCountryFlag, @NonNull final ImageView ivRemoveButton,
    @NonNull final LinearLayout llCityNameAndClock, @NonNull final MaterialCardView mcvFlags,
    @NonNull final TextView today, @NonNull final TextView tvCityName,
    @NonNull final TextView tvTime) {
  this.rootView = rootView;
  this.ivCountryFlag = ivCountryFlag;
  this.ivRemoveButton = ivRemoveButton;
  this.llCityNameAndClock = llCityNameAndClock;
  this.mcvFlags = mcvFlags;
  this.today = today;
  this.tvCityName = tvCityName;
  this.tvTime = tvTime;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static SelectedCountryItemBinding inflate(@NonNull final LayoutInflater inflater) {
  // Passes no parent, so the inflated root gets no layout parameters from a container and is never
  // attached.
  return inflate(inflater, null, false);
}

@NonNull
public static SelectedCountryItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // Inflation always passes false for attaching, so the parent here only supplies layout
  // parameters. Attaching is done by addView below, which requires a non-null parent whenever
  // attachToParent is true.
  final View root = inflater.inflate(R.layout.selected_country_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SelectedCountryItemBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  // Each break leaves this block with id still set to the view that was not found; only the return
  // at the end of the block exits the method normally.
  missingId: {
    id = R.id.ivCountryFlag;
    // findChildViewById searches the views under rootView, not rootView itself, and returns null
    // when no view has the ID.
    ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
    if (ivCountryFlag == null) {
      break missingId;
    }

    id = R.id.ivRemoveButton;
    ImageView ivRemoveButton = ViewBindings.findChildViewById(rootView, id);
    if (ivRemoveButton == null) {
      break missingId;
    }

    id = R.id.llCityNameAndClock;
    LinearLayout llCityNameAndClock = ViewBindings.findChildViewById(rootView, id);
    if (llCityNameAndClock == null) {
      break missingId;
    }

    id = R.id.mcvFlags;
    MaterialCardView mcvFlags = ViewBindings.findChildViewById(rootView, id);
    if (mcvFlags == null) {
      break missingId;
    }

    id = R.id.today;
    TextView today = ViewBindings.findChildViewById(rootView, id);
    if (today == null) {
      break missingId;
    }

    id = R.id.tvCityName;
    TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
    if (tvCityName == null) {
      break missingId;
    }

    id = R.id.tvTime;
    TextView tvTime = ViewBindings.findChildViewById(rootView, id);
    if (tvTime == null) {
      break missingId;
    }

    // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
    // type, even when every child was found.
    return new SelectedCountryItemBinding((ConstraintLayout) rootView, ivCountryFlag,
        ivRemoveButton, llCityNameAndClock, mcvFlags, today, tvCityName, tvTime);
  }
  // For example, this yields "com.obvorix:id/tvTime", so the message names the exact
  // layout ID that was absent.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
