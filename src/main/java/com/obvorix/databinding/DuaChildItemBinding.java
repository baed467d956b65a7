/*
 * Binds the dua_child_item layout: a MaterialCardView root containing two TextViews, duaName and
 * num, and a LinearLayout, imgContainer1. inflate creates the tree and passes it to bind, which
 * looks up the three children in order. bind builds the binding only when all three are present;
 * otherwise it throws with the first missing id's resource name.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class DuaChildItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView duaName;

  @NonNull
  public final LinearLayout imgContainer1;

  @NonNull
  public final TextView num;

  private DuaChildItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView duaName,
      @NonNull LinearLayout imgContainer1, @NonNull TextView num) {
    this.rootView = rootView;
    this.duaName = duaName;
    this.imgContainer1 = imgContainer1;
    this.num = num;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params during inflation, not for attachment. If attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dua_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaChildItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The block is left either by a break on the first null result or by the return once all three
    // lookups succeed. The code after it runs only on failure.
    missingId: {
      id = R.id.duaName;
      TextView duaName = ViewBindings.findChildViewById(rootView, id);
      if (duaName == null) {
        break missingId;
      }

      id = R.id.imgContainer1;
      LinearLayout imgContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer1 == null) {
        break missingId;
      }

      // Example: if duaName and imgContainer1 are found but num is not, id holds R.id.num and the
      // message ends with that entry name.
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a MaterialCardView.
      return new DuaChildItemBinding((MaterialCardView) rootView, duaName, imgContainer1, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
