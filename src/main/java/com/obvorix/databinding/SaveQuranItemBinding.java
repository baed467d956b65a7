/*
 * Binds the save_quran_item layout, a ConstraintLayout root holding a CardView, three TextViews
 * and two ImageViews, to final fields. inflate builds the tree from the layout and calls bind, and
 * bind may also be given a tree inflated elsewhere. bind checks the six views in order and
 * constructs the binding only when all exist, so no field of a returned instance is null.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class SaveQuranItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicTV;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView englishTV;

  /**
   * This CardView is one of the children; getRoot returns the ConstraintLayout above it.
   */
  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final TextView num;

  private SaveQuranItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabicTV,
      @NonNull ImageView btnPlay, @NonNull ImageView btnShare, @NonNull TextView englishTV,
      @NonNull CardView materialCardView, @NonNull TextView num) {
    this.rootView = rootView;
    this.arabicTV = arabicTV;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.englishTV = englishTV;
    this.materialCardView = materialCardView;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveQuranItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveQuranItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.save_quran_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveQuranItemBinding bind(@NonNull View rootView) {
    int id;
    // If arabicTV, btnPlay and btnShare are found but englishTV is not, the break leaves id at
    // R.id.englishTV, and materialCardView and num are never looked up.
    missingId: {
      id = R.id.arabicTV;
      TextView arabicTV = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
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

      id = R.id.materialCardView;
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new SaveQuranItemBinding((ConstraintLayout) rootView, arabicTV, btnPlay, btnShare,
          englishTV, materialCardView, num);
    }
    // The int id becomes a readable name for the message, e.g.
    // com.obvorix:id/materialCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
