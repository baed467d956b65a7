/*
 * Binds the boading_screen_item layout to typed fields: a LinearLayout root holding one ImageView
 * and two TextViews. Both inflate overloads build the view tree and pass it to bind. Callers that
 * already have the inflated view can call bind directly. bind creates an instance only after every
 * required child is found, so a binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class BoadingScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boardingImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private BoadingScreenItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView boardingImg, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.boardingImg = boardingImg;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoadingScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without any parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoadingScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still read its layout
    // params, and attaching is left to the next step. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.boading_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoadingScreenItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared error path below, and id still holds the id that
    // was not found. When several views are missing, the first in this order is the one reported.
    missingId: {
      id = R.id.boardingImg;
      ImageView boardingImg = ViewBindings.findChildViewById(rootView, id);
      if (boardingImg == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BoadingScreenItemBinding((LinearLayout) rootView, boardingImg, title, description);
    }
    // getResourceName returns the full package:type/entry name, so a missing title is reported as
    // a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
