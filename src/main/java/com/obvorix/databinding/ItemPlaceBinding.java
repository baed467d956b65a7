/*
 * Binds the item_place layout: a LinearLayout root with the textViewPlaceAddress text and a cancel
 * image. Callers either inflate it, optionally into a parent, or bind an existing view. Both paths
 * end in bind, which looks up the two children in order and throws NullPointerException naming the
 * first one absent.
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

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewPlaceAddress;

  @NonNull
  public final ImageView cancel;

  private ItemPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewPlaceAddress, @NonNull ImageView cancel) {
    this.rootView = rootView;
    this.textViewPlaceAddress = textViewPlaceAddress;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means the returned root is always the layout's own
    // root, never the parent, even when attaching.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewPlaceAddress;
      TextView textViewPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceAddress == null) {
        break missingId;
      }
      // Checked only after textViewPlaceAddress was found, so when both are absent the error
      // reports textViewPlaceAddress.
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      return new ItemPlaceBinding((LinearLayout) rootView, textViewPlaceAddress, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
