/*
 * Binds umrah_item, whose root MaterialCardView is also exposed as card1, alongside an image and
 * two text views. inflate delegates to bind. bind casts the root first, then resolves imgPhool,
 * txtID and txtTitle in order, building the binding only if all exist and otherwise throwing a
 * NullPointerException that names the first missing ID. As a result, getRoot() and card1 return
 * one object.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class UmrahItemBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final MaterialCardView card1;

@NonNull
public final ImageView imgPhool;

@NonNull
public final TextView txtID;

@NonNull
public final TextView txtTitle;

private UmrahItemBinding(@NonNull final MaterialCardView rootView,
    @NonNull final MaterialCardView card1, @NonNull final ImageView imgPhool,
    @NonNull final TextView txtID, @NonNull final TextView txtTitle) {
  this.rootView = rootView;
  this.card1 = card1;
  this.imgPhool = imgPhool;
  this.txtID = txtID;
  this.txtTitle = txtTitle;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static UmrahItemBinding inflate(@NonNull final LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static UmrahItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // Inflation never attaches by itself; addView below does, and requires a non-null parent when
  // attachToParent is true.
  final View root = inflater.inflate(R.layout.umrah_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static UmrahItemBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  missingId: {
    // card1 is the root view itself
    final MaterialCardView card1 = (MaterialCardView) rootView;

    id = R.id.imgPhool;
    ImageView imgPhool = ViewBindings.findChildViewById(rootView, id);
    if (imgPhool == null) {
      break missingId;
    }

    id = R.id.txtID;
    TextView txtID = ViewBindings.findChildViewById(rootView, id);
    if (txtID == null) {
      break missingId;
    }

    id = R.id.txtTitle;
    TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
    if (txtTitle == null) {
      break missingId;
    }

    // The same root object is passed twice, once as the private rootView and once as the public
    // card1.
    return new UmrahItemBinding((MaterialCardView) rootView, card1, imgPhool, txtID, txtTitle);
  }
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
