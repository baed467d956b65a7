/*
 * Typed handle on the activity_navigate_to_destination layout: bind finds the bottom sheet
 * include, two text fields, the Mapbox MapView and a toggle button among the root's children. It
 * wraps the include in RouteDirectionBottomSheetBinding and returns everything with the
 * ConstraintLayout root. All fields are non-null once built, because only bind calls the private
 * constructor and it throws on the first absent id.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mapbox.maps.MapView;
import com.obvorix.R;

public final class ActivityNavigateToDestinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included bottom sheet; its views are reached through it.
   */
  @NonNull
  public final RouteDirectionBottomSheetBinding bottomSheet;

  @NonNull
  public final TextView editText;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageButton toggleBtn;

  private ActivityNavigateToDestinationBinding(@NonNull ConstraintLayout rootView, @NonNull RouteDirectionBottomSheetBinding bottomSheet, @NonNull TextView editText, @NonNull EditText etTo, @NonNull MapView mapView, @NonNull ImageButton toggleBtn) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.editText = editText;
    this.etTo = etTo;
    this.mapView = mapView;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigateToDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigateToDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_navigate_to_destination, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigateToDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is checked and wrapped before the other lookups, so a layout lacking both it
      // and mapView reports bottomSheet.
      id = R.id.bottomSheet;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }
      RouteDirectionBottomSheetBinding bottomSheet = RouteDirectionBottomSheetBinding.bind(bottomSheetView);
      id = R.id.editText;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.etTo;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }
      id = R.id.mapView;
      // This class only finds the MapView and makes no lifecycle calls on it.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityNavigateToDestinationBinding((ConstraintLayout) rootView, bottomSheet, editText, etTo, mapView, toggleBtn);
    }
    // Names the failed id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
