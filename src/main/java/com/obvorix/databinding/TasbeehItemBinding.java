/*
 * Binds the tasbeeh_item layout, rooted at a MaterialCardView, and exposes a delete icon, an edit
 * icon, a count text and a name text as typed fields. Both inflate overloads end in bind, which
 * looks up the four children in declaration order. It constructs the binding only when none is
 * absent, and otherwise throws a NullPointerException naming the first missing ID. The constructor
 * is private, so bind is the only way a binding is built.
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

public final class TasbeehItemBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final ImageView btnDelete;

@NonNull
public final ImageView btnEdit;

@NonNull
public final TextView itemCount;

@NonNull
public final TextView tasbeehName;

private TasbeehItemBinding(@NonNull final MaterialCardView rootView,
    @NonNull final ImageView btnDelete, @NonNull final ImageView btnEdit,
    @NonNull final TextView itemCount, @NonNull final TextView tasbeehName) {
  this.rootView = rootView;
  this.btnDelete = btnDelete;
  this.btnEdit = btnEdit;
  this.itemCount = itemCount;
  this.tasbeehName = tasbeehName;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static TasbeehItemBinding inflate(@NonNull final LayoutInflater inflater) {
  // Delegates with a null parent and no attaching, so the returned root is standalone.
  return inflate(inflater, null, false);
}

@NonNull
public static TasbeehItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // attachToParent is never passed to LayoutInflater. The root is attached below by addView, which
  // requires parent to be non-null when the flag is true.
  final View root = inflater.inflate(R.layout.tasbeeh_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static TasbeehItemBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  // A failed lookup breaks out here, leaving id at that view's ID for the message below.
  missingId: {
    id = R.id.btnDelete;
    ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
    if (btnDelete == null) {
      break missingId;
    }

    id = R.id.btnEdit;
    ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
    if (btnEdit == null) {
      break missingId;
    }

    id = R.id.itemCount;
    TextView itemCount = ViewBindings.findChildViewById(rootView, id);
    if (itemCount == null) {
      break missingId;
    }

    id = R.id.tasbeehName;
    TextView tasbeehName = ViewBindings.findChildViewById(rootView, id);
    if (tasbeehName == null) {
      break missingId;
    }

    // A ClassCastException follows if the root handed to bind is not a MaterialCardView.
    return new TasbeehItemBinding((MaterialCardView) rootView, btnDelete, btnEdit, itemCount,
        tasbeehName);
  }
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
