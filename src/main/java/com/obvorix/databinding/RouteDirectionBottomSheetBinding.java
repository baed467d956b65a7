/*
 * Binds the route_direction_bottom_sheet layout to typed fields under a ConstraintLayout root: a
 * cancel ImageView, three RadioButtons, a RadioGroup, a MaterialButton and two TextViews. inflate
 * turns the layout into views and passes the root to bind. bind resolves all eight views by id and
 * builds the binding only when every one is found. The constructor is private and only bind calls
 * it, so holders of an instance can use each field without null checks.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvorix.R;

public final class RouteDirectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RadioButton optionCycling;

  @NonNull
  public final RadioButton optionDriving;

  @NonNull
  public final RadioButton optionWalking;

  /**
   * bind finds the group and each option button separately by id anywhere below the root, not
   * through this group.
   */
  @NonNull
  public final RadioGroup routeOptionsGroup;

  @NonNull
  public final MaterialButton startNavigationButton;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  private RouteDirectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull RadioButton optionCycling,
      @NonNull RadioButton optionDriving, @NonNull RadioButton optionWalking,
      @NonNull RadioGroup routeOptionsGroup, @NonNull MaterialButton startNavigationButton,
      @NonNull TextView txtDistance, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.optionCycling = optionCycling;
    this.optionDriving = optionDriving;
    this.optionWalking = optionWalking;
    this.routeOptionsGroup = routeOptionsGroup;
    this.startNavigationButton = startNavigationButton;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteDirectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDirectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns this layout's root, which bind needs,
    // instead of parent; the parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.route_direction_bottom_sheet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent would throw
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteDirectionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order and id is set before each one. The break that follows
    // a null therefore leaves id pointing at the first missing view, and the later lookups never
    // run.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.option_cycling;
      RadioButton optionCycling = ViewBindings.findChildViewById(rootView, id);
      if (optionCycling == null) {
        break missingId;
      }

      id = R.id.option_driving;
      RadioButton optionDriving = ViewBindings.findChildViewById(rootView, id);
      if (optionDriving == null) {
        break missingId;
      }

      id = R.id.option_walking;
      RadioButton optionWalking = ViewBindings.findChildViewById(rootView, id);
      if (optionWalking == null) {
        break missingId;
      }

      id = R.id.route_options_group;
      RadioGroup routeOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (routeOptionsGroup == null) {
        break missingId;
      }

      id = R.id.start_navigation_button;
      MaterialButton startNavigationButton = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationButton == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // All eight views were found at this point; casting the root fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new RouteDirectionBottomSheetBinding((ConstraintLayout) rootView, cancel,
          optionCycling, optionDriving, optionWalking, routeOptionsGroup, startNavigationButton,
          txtDistance, txtDuration);
    }
    // The message names the missing view, e.g.
    // com.obvorix:id/start_navigation_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
