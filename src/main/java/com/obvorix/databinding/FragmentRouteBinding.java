/*
 * Wraps the fragment_route layout. Its views include a toolbar, a Mapbox MapView, two location
 * text fields with search icons, a radio group of cycling, driving and walking options, distance
 * and duration texts, and a MaterialButton. inflate builds the tree from R.layout.fragment_route
 * and passes it to bind. bind resolves twenty-four required child views by ID and stores them in
 * final fields. Any absent ID ends bind with a NullPointerException naming it, so a returned
 * binding holds every view.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mapbox.maps.MapView;
import com.obvorix.R;

public final class FragmentRouteBinding implements ViewBinding {
  /**
   * The tree's top element, returned by getRoot. bind casts it to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants. It is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageButton btnPro;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  /**
   * editTextCurrentLocation and editTextTargetLocation are typed TextView, so callers reach only
   * TextView methods through them. An EditText in the layout still matches, since it extends
   * TextView.
   */
  @NonNull
  public final TextView editTextCurrentLocation;

  @NonNull
  public final TextView editTextTargetLocation;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgSearchFrom;

  @NonNull
  public final ImageView imgSearchTo;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearch1;

  /**
   * The Mapbox Maps view. The binding only keeps the reference and calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The three RadioButtons and routeOptionsGroup are looked up independently. bind does not check
   * that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton optionCycling;

  @NonNull
  public final RadioButton optionDriving;

  @NonNull
  public final RadioButton optionWalking;

  @NonNull
  public final RadioGroup routeOptionsGroup;

  @NonNull
  public final MaterialButton startNavigationButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ImageButton toggleBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDuration;

  /**
   * Named after its R.id.view ID. It is a CoordinatorLayout found below the root, not the root
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout view;

  /**
   * Private, so only bind creates instances, and it passes only views it has already checked for
   * null.
   */
  private FragmentRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageButton btnPro, @NonNull ImageView cancel,
      @NonNull RelativeLayout constraintLayoutToolbar, @NonNull TextView editTextCurrentLocation,
      @NonNull TextView editTextTargetLocation, @NonNull ImageView imageView2,
      @NonNull ImageView imgSearchFrom, @NonNull ImageView imgSearchTo,
      @NonNull ConstraintLayout layoutSearch, @NonNull ConstraintLayout layoutSearch1,
      @NonNull MapView mapView, @NonNull RadioButton optionCycling,
      @NonNull RadioButton optionDriving, @NonNull RadioButton optionWalking,
      @NonNull RadioGroup routeOptionsGroup, @NonNull MaterialButton startNavigationButton,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageButton toggleBtn,
      @NonNull TextView toolbarTitle, @NonNull TextView txtDistance, @NonNull TextView txtDuration,
      @NonNull CoordinatorLayout view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnPro = btnPro;
    this.cancel = cancel;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.editTextCurrentLocation = editTextCurrentLocation;
    this.editTextTargetLocation = editTextTargetLocation;
    this.imageView2 = imageView2;
    this.imgSearchFrom = imgSearchFrom;
    this.imgSearchTo = imgSearchTo;
    this.layoutSearch = layoutSearch;
    this.layoutSearch1 = layoutSearch1;
    this.mapView = mapView;
    this.optionCycling = optionCycling;
    this.optionDriving = optionDriving;
    this.optionWalking = optionWalking;
    this.routeOptionsGroup = routeOptionsGroup;
    this.startNavigationButton = startNavigationButton;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.toggleBtn = toggleBtn;
    this.toolbarTitle = toolbarTitle;
    this.txtDistance = txtDistance;
    this.txtDuration = txtDuration;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards. With true, the inflater would
    // return the parent, and bind would look inside and cast the wrong view. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. A break on the first null leaves it naming that view and
    // jumps past the return to the throw below.
    missingId: {
      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnPro;
      ImageButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.editTextCurrentLocation;
      TextView editTextCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentLocation == null) {
        break missingId;
      }

      id = R.id.editTextTargetLocation;
      TextView editTextTargetLocation = ViewBindings.findChildViewById(rootView, id);
      if (editTextTargetLocation == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imgSearchFrom;
      ImageView imgSearchFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchFrom == null) {
        break missingId;
      }

      id = R.id.imgSearchTo;
      ImageView imgSearchTo = ViewBindings.findChildViewById(rootView, id);
      if (imgSearchTo == null) {
        break missingId;
      }

      // XML IDs with underscores, such as layout_search, layout_search1, option_cycling and
      // start_navigation_button, appear here as camel-case field names. The lookup still uses the
      // underscored R.id constant.
      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_search1;
      ConstraintLayout layoutSearch1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch1 == null) {
        break missingId;
      }

      id = R.id.mapView;
      // MapView is matched by type at assignment. A different view class under R.id.mapView fails
      // with ClassCastException rather than being reported as missing.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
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

      // The last of the twenty-four lookups. Only when it also succeeds does control reach the
      // return.
      id = R.id.view;
      CoordinatorLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child was found.
      return new FragmentRouteBinding((ConstraintLayout) rootView, bottomSheet, btnPro, cancel,
          constraintLayoutToolbar, editTextCurrentLocation, editTextTargetLocation, imageView2,
          imgSearchFrom, imgSearchTo, layoutSearch, layoutSearch1, mapView, optionCycling,
          optionDriving, optionWalking, routeOptionsGroup, startNavigationButton, textView3,
          textView4, toggleBtn, toolbarTitle, txtDistance, txtDuration, view);
    }
    // Example: if mapView is absent, the eleven lookups before it pass and id holds R.id.mapView.
    // The message ends with its resource name in package:id/mapView form, and the twelve later
    // lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
