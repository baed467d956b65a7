/*
 * Binds the tasbeeh_dialog layout, a LinearLayout holding two TextView buttons, two EditText
 * fields and a title, and gives callers direct typed access to each. inflate builds the view tree
 * and delegates to bind. bind checks btnCancel, btnOK, tasbeehCount, tasbeehName and titleTV in
 * order, and constructs the binding only after all five are found. The first missing ID ends the
 * checks and is named in a NullPointerException.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class TasbeehDialogBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView btnCancel;

@NonNull
public final TextView btnOK;

@NonNull
public final EditText tasbeehCount;

@NonNull
public final EditText tasbeehName;

@NonNull
public final TextView titleTV;

private TasbeehDialogBinding(@NonNull final LinearLayout rootView, @NonNull final TextView btnCancel,
    @NonNull final TextView btnOK, @NonNull final EditText tasbeehCount,
    @NonNull final EditText tasbeehName, @NonNull final TextView titleTV) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnOK = btnOK;
  this.tasbeehCount = tasbeehCount;
  this.tasbeehName = tasbeehName;
  this.titleTV = titleTV;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static TasbeehDialogBinding inflate(@NonNull final LayoutInflater inflater) {
  // Equivalent to inflate(inflater, null, false): the root is returned detached and without layout
  // parameters from any container.
  return inflate(inflater, null, false);
}

@NonNull
public static TasbeehDialogBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // Passing false keeps LayoutInflater from attaching; the explicit addView below does that
  // instead, and fails on a null parent if attachToParent is true.
  final View root = inflater.inflate(R.layout.tasbeeh_dialog, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TasbeehDialogBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  // A break from any check lands after this block, where id still names the view that was not
  // found.
  missingId: {
    id = R.id.btnCancel;
    TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btnOK;
    TextView btnOK = ViewBindings.findChildViewById(rootView, id);
    if (btnOK == null) {
      break missingId;
    }

    id = R.id.tasbeehCount;
    // findChildViewById is generic, so a view of another type under this ID fails with
    // ClassCastException at this assignment rather than returning null.
    EditText tasbeehCount = ViewBindings.findChildViewById(rootView, id);
    if (tasbeehCount == null) {
      break missingId;
    }

    id = R.id.tasbeehName;
    EditText tasbeehName = ViewBindings.findChildViewById(rootView, id);
    if (tasbeehName == null) {
      break missingId;
    }

    id = R.id.titleTV;
    TextView titleTV = ViewBindings.findChildViewById(rootView, id);
    if (titleTV == null) {
      break missingId;
    }

    // Casting to LinearLayout throws ClassCastException when bind receives a root of another type.
    return new TasbeehDialogBinding((LinearLayout) rootView, btnCancel, btnOK, tasbeehCount,
        tasbeehName, titleTV);
  }
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
