/*
 * Binds test_layout, a RelativeLayout with one Button and one TextView, and exposes both as typed
 * fields. inflate creates the tree and calls bind, which finds button and then textView, and
 * throws a NullPointerException naming the first one missing.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class TestLayoutBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;

@NonNull
public final Button button;

@NonNull
public final TextView textView;

private TestLayoutBinding(@NonNull final RelativeLayout rootView, @NonNull final Button button,
    @NonNull final TextView textView) {
  this.rootView = rootView;
  this.button = button;
  this.textView = textView;
}

@Override
@NonNull
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static TestLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
  // Same as inflating with a null parent and attachToParent false, so the root stays detached.
  return inflate(inflater, null, false);
}

@NonNull
public static TestLayoutBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The parent only lends layout parameters here. Attaching is done by addView below and needs a
  // non-null parent when requested.
  final View root = inflater.inflate(R.layout.test_layout, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TestLayoutBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  // Either break skips the constructor and reaches the throw, with id holding whichever of the two
  // lookups failed.
  missingId: {
    id = R.id.button;
    Button button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      break missingId;
    }

    id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      break missingId;
    }

    // If rootView is not a RelativeLayout, this cast throws ClassCastException even after both
    // children were found.
    return new TestLayoutBinding((RelativeLayout) rootView, button, textView);
  }
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
