/*
 * Binds the salah_item layout, a MaterialCardView root with two LinearLayouts, an ImageView and
 * two TextViews, to final fields. inflate creates the view tree and calls bind. bind searches the
 * root for each of the five ids in turn and throws on the first absent one, so a returned binding
 * has every field set.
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

public final class SalahItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout imgContainer1;

  @NonNull
  public final LinearLayout imgContainer2;

  @NonNull
  public final ImageView salahImg;

  @NonNull
  public final TextView salahName;

  @NonNull
  public final TextView salahTime;

  private SalahItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout imgContainer1, @NonNull LinearLayout imgContainer2,
      @NonNull ImageView salahImg, @NonNull TextView salahName, @NonNull TextView salahTime) {
    this.rootView = rootView;
    this.imgContainer1 = imgContainer1;
    this.imgContainer2 = imgContainer2;
    this.salahImg = salahImg;
    this.salahName = salahName;
    this.salahTime = salahTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SalahItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card is built without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card rather than parent; the parent, if any, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.salah_item, parent, false);
    if (attachToParent) {
      // Runs only when asked to attach, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalahItemBinding bind(@NonNull View rootView) {
    int id;
    // If imgContainer1 and imgContainer2 are found but salahImg is not, the break leaves id at
    // R.id.salahImg, and salahName and salahTime are never looked up.
    missingId: {
      id = R.id.imgContainer1;
      LinearLayout imgContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer1 == null) {
        break missingId;
      }

      id = R.id.imgContainer2;
      LinearLayout imgContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer2 == null) {
        break missingId;
      }

      id = R.id.salahImg;
      ImageView salahImg = ViewBindings.findChildViewById(rootView, id);
      if (salahImg == null) {
        break missingId;
      }

      id = R.id.salahName;
      TextView salahName = ViewBindings.findChildViewById(rootView, id);
      if (salahName == null) {
        break missingId;
      }

      id = R.id.salahTime;
      TextView salahTime = ViewBindings.findChildViewById(rootView, id);
      if (salahTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new SalahItemBinding((MaterialCardView) rootView, imgContainer1, imgContainer2,
          salahImg, salahName, salahTime);
    }
    // getResourceName yields the package:type/name form, e.g.
    // com.obvorix:id/salahTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
