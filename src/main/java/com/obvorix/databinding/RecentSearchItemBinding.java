/*
 * Binds the recent_search_item layout, a MaterialCardView holding an ImageView, a LinearLayout and
 * four TextViews, to final fields for callers that fill in a card. inflate builds the tree from
 * the layout and calls bind. bind looks up each of the six views inside the root and constructs
 * the binding only when all are present. The private constructor is reached only through bind, so
 * a returned binding never has a null field.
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

public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgPlace;

  @NonNull
  public final LinearLayout linearA;

  @NonNull
  public final TextView txtPlaceDistance;

  @NonNull
  public final TextView txtPlaceLocation;

  @NonNull
  public final TextView txtPlaceTitle;

  @NonNull
  public final TextView txtPrice;

  private RecentSearchItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgPlace,
      @NonNull LinearLayout linearA, @NonNull TextView txtPlaceDistance,
      @NonNull TextView txtPlaceLocation, @NonNull TextView txtPlaceTitle,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.imgPlace = imgPlace;
    this.linearA = linearA;
    this.txtPlaceDistance = txtPlaceDistance;
    this.txtPlaceLocation = txtPlaceLocation;
    this.txtPlaceTitle = txtPlaceTitle;
    this.txtPrice = txtPrice;
  }

  /**
   * Returns the card that inflate created or that bind was given; the cast in bind fixes its type.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    // Attaching is done by hand after inflating, so inflate hands back the card itself; this step
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when one returns null the break leaves id naming that view.
    // For example, imgPlace and linearA found but txtPlaceDistance missing leaves id at
    // R.id.txtPlaceDistance.
    missingId: {
      id = R.id.imgPlace;
      ImageView imgPlace = ViewBindings.findChildViewById(rootView, id);
      if (imgPlace == null) {
        break missingId;
      }

      id = R.id.linearA;
      LinearLayout linearA = ViewBindings.findChildViewById(rootView, id);
      if (linearA == null) {
        break missingId;
      }

      id = R.id.txtPlaceDistance;
      TextView txtPlaceDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceDistance == null) {
        break missingId;
      }

      id = R.id.txtPlaceLocation;
      TextView txtPlaceLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceLocation == null) {
        break missingId;
      }

      id = R.id.txtPlaceTitle;
      TextView txtPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaceTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new RecentSearchItemBinding((MaterialCardView) rootView, imgPlace, linearA,
          txtPlaceDistance, txtPlaceLocation, txtPlaceTitle, txtPrice);
    }
    // If txtPrice were absent the message would read "Missing required view with ID:
    // com.obvorix:id/txtPrice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
