/*
 * Binds the para_item layout, a MaterialCardView root holding one image and three text views, into
 * final fields. inflate builds the tree and passes the root to bind. bind finds each child by id
 * and builds an instance only when all are present; otherwise it throws a NullPointerException
 * with the missing id's resource name.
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

public final class ParaItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView paraNameArabic;

  @NonNull
  public final TextView paraNameEnglish;

  private ParaItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView3,
      @NonNull TextView num, @NonNull TextView paraNameArabic, @NonNull TextView paraNameEnglish) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.num = num;
    this.paraNameArabic = paraNameArabic;
    this.paraNameEnglish = paraNameEnglish;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the card's LayoutParams come from parent.
    // Attaching, if requested, happens below with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.para_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParaItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown, and the first absent id stops the search. For example, a
    // missing num leaves id at R.id.num, so the message names num even if the two name views are
    // also missing.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.paraNameArabic;
      TextView paraNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (paraNameArabic == null) {
        break missingId;
      }

      id = R.id.paraNameEnglish;
      TextView paraNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (paraNameEnglish == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root throws
      // ClassCastException here.
      return new ParaItemBinding((MaterialCardView) rootView, imageView3, num, paraNameArabic,
          paraNameEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it passes out of bind and out of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
