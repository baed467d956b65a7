/*
 * Binds the updatelocation_dialog layout, a RelativeLayout with two AppCompatButtons, an image and
 * two text views, and exposes each as a typed field. Inflation routes through bind, which resolves
 * btnCancel, btnUpdate, img, mTextView and mainTV in that order and builds the binding only when
 * all five are found. The first absent ID stops the lookups and is reported in a
 * NullPointerException, so a returned binding holds no null fields.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class UpdatelocationDialogBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final AppCompatButton btnCancel;

@NonNull
public final AppCompatButton btnUpdate;

@NonNull
public final ImageView img;

@NonNull
public final TextView mTextView;

@NonNull
public final TextView mainTV;

private UpdatelocationDialogBinding(@NonNull final RelativeLayout rootView,
    @NonNull final AppCompatButton btnCancel, @NonNull final AppCompatButton btnUpdate,
    @NonNull final ImageView img, @NonNull final TextView mTextView,
    @NonNull final TextView mainTV) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnUpdate = btnUpdate;
  this.img = img;
  this.mTextView = mTextView;
  this.mainTV = mainTV;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static UpdatelocationDialogBinding inflate(@NonNull final LayoutInflater inflater) {
  // Equivalent to passing a null parent and false, which leaves the root detached and without
  // container layout parameters.
  return inflate(inflater, null, false);
}

@NonNull
public static UpdatelocationDialogBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // LayoutInflater is told never to attach. The addView below handles that, and needs a non-null
  // parent whenever attachToParent is true.
  final View root = inflater.inflate(R.layout.updatelocation_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static UpdatelocationDialogBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  // Any break jumps past the constructor call to the error path, with id naming the failed lookup.
  missingId: {
    id = R.id.btnCancel;
    // The lookup's generic return type is inferred from this variable, so a view under this ID
    // that is not an AppCompatButton triggers ClassCastException here rather than a null result.
    AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btnUpdate;
    AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
    if (btnUpdate == null) {
      break missingId;
    }

    id = R.id.img;
    ImageView img = ViewBindings.findChildViewById(rootView, id);
    if (img == null) {
      break missingId;
    }

    id = R.id.mTextView;
    TextView mTextView = ViewBindings.findChildViewById(rootView, id);
    if (mTextView == null) {
      break missingId;
    }

    id = R.id.mainTV;
    TextView mainTV = ViewBindings.findChildViewById(rootView, id);
    if (mainTV == null) {
      break missingId;
    }

    // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
    return new UpdatelocationDialogBinding((RelativeLayout) rootView, btnCancel, btnUpdate, img,
        mTextView, mainTV);
  }
  // For example, a missing mainTV yields "com.obvorix:id/mainTV" in the message.
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
