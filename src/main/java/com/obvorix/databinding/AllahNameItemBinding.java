/*
 * Typed handle on the allah_name_item layout: bind finds three text views, arabicName, englishName
 * and nameMeaning, under the MaterialCardView root and returns them with the card. Only bind calls
 * the private constructor, so a built object has all three set. The first id not found makes bind
 * throw with that id's resource name.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class AllahNameItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView arabicName;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView nameMeaning;

  private AllahNameItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView arabicName, @NonNull TextView englishName, @NonNull TextView nameMeaning) {
    this.rootView = rootView;
    this.arabicName = arabicName;
    this.englishName = englishName;
    this.nameMeaning = nameMeaning;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AllahNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllahNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned root is always the card; attachToParent true then adds
    // it and needs a non-null parent.
    View root = inflater.inflate(R.layout.allah_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllahNameItemBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order arabic, english, meaning; if englishName and nameMeaning are both
    // absent, the message names englishName.
    missingId: {
      id = R.id.arabicName;
      TextView arabicName = ViewBindings.findChildViewById(rootView, id);
      if (arabicName == null) {
        break missingId;
      }
      id = R.id.englishName;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }
      id = R.id.nameMeaning;
      TextView nameMeaning = ViewBindings.findChildViewById(rootView, id);
      if (nameMeaning == null) {
        break missingId;
      }
      // The cast throws if the root is not a MaterialCardView.
      return new AllahNameItemBinding((MaterialCardView) rootView, arabicName, englishName, nameMeaning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
