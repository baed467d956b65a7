/*
 * Binds the dua_detail_item layout: a MaterialCardView root with four TextViews (arabicTV,
 * englishTV, num, referenceTV), two ImageViews (btnSave, btnShare) and a LinearLayout,
 * imgContainer1. inflate builds the tree and passes it to bind, which resolves the seven children
 * in a fixed order and throws on the first missing one. A returned binding therefore holds every
 * view non-null, and callers use the public fields directly.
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

public final class DuaDetailItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView arabicTV;

  @NonNull
  public final ImageView btnSave;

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

  private DuaDetailItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView arabicTV,
      @NonNull ImageView btnSave, @NonNull ImageView btnShare, @NonNull TextView englishTV,
      @NonNull LinearLayout imgContainer1, @NonNull TextView num, @NonNull TextView referenceTV) {
    this.rootView = rootView;
    this.arabicTV = arabicTV;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.englishTV = englishTV;
    this.imgContainer1 = imgContainer1;
    this.num = num;
    this.referenceTV = referenceTV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DuaDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DuaDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dua_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DuaDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookup order is arabicTV, btnSave, btnShare, englishTV, imgContainer1, num, referenceTV. id
    // is reassigned before each search, so after a break it holds exactly the failed id.
    missingId: {
      id = R.id.arabicTV;
      TextView arabicTV = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV == null) {
        break missingId;
      }

      id = R.id.btnSave;
      // findChildViewById returns its result typed to the variable, so a view with this id that is
      // not an ImageView raises ClassCastException instead of being reported as missing.
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      return new DuaDetailItemBinding((MaterialCardView) rootView, arabicTV, btnSave, btnShare,
          englishTV, imgContainer1, num, referenceTV);
    }
    // Example: if num is missing, the first five lookups succeed, referenceTV is never searched,
    // and the message ends with the entry name num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
