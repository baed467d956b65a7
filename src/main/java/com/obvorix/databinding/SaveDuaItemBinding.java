/*
 * Binds the save_dua_item layout, a MaterialCardView root with four TextViews, two ImageViews and
 * a LinearLayout, to final fields. inflate builds the tree and hands its root to bind, and bind
 * can also wrap a tree inflated elsewhere. bind looks up each of the seven views by id, in field
 * order, and constructs the binding only if all are found. Otherwise it throws, naming the first
 * view missing.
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

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class SaveDuaItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView arabicTV;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView englishTV;

  @NonNull
  public final LinearLayout imgContainer1;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView referenceTV;

  private SaveDuaItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView arabicTV,
      @NonNull ImageView btnDelete, @NonNull ImageView btnShare, @NonNull TextView englishTV,
      @NonNull LinearLayout imgContainer1, @NonNull TextView num, @NonNull TextView referenceTV) {
    this.rootView = rootView;
    this.arabicTV = arabicTV;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.englishTV = englishTV;
    this.imgContainer1 = imgContainer1;
    this.num = num;
    this.referenceTV = referenceTV;
  }

  /**
   * Returns the card root, whose type the cast in bind has already fixed.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDuaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDuaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind needs; attaching is done
    // next by hand.
    View root = inflater.inflate(R.layout.save_dua_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDuaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, num missing after five successful lookups leaves id at R.id.num and skips
    // referenceTV.
    missingId: {
      id = R.id.arabicTV;
      TextView arabicTV = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.englishTV;
      TextView englishTV = ViewBindings.findChildViewById(rootView, id);
      if (englishTV == null) {
        break missingId;
      }

      id = R.id.imgContainer1;
      LinearLayout imgContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer1 == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.referenceTV;
      TextView referenceTV = ViewBindings.findChildViewById(rootView, id);
      if (referenceTV == null) {
        break missingId;
      }

      // Reached only when all seven views exist; a root that isn't a MaterialCardView throws
      // ClassCastException here.
      return new SaveDuaItemBinding((MaterialCardView) rootView, arabicTV, btnDelete, btnShare,
          englishTV, imgContainer1, num, referenceTV);
    }
    // Example message: "Missing required view with ID: com.obvorix:id/referenceTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
