/*
 * Binds the views of the fragment_qibla layout to typed fields, so callers can reach them without
 * repeating lookups. A caller either inflates the layout through one of the inflate overloads,
 * which pass the new view tree on to bind, or hands an existing tree straight to bind. bind
 * searches the root for fourteen required children by id. It builds the binding only when all of
 * them are present; otherwise it throws and names the first id it could not find. Every field is
 * final and set once in the private constructor, so a binding keeps the views found at bind time.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentQiblaBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out through getRoot; the typed child fields sit beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPro;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final ImageButton datePicker;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final LinearLayout locationTV;

  @NonNull
  public final TextView namazTime;

  @NonNull
  public final ImageButton toggleBtn;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null even
   * though nothing is checked here.
   */
  private FragmentQiblaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnPro,
      @NonNull TextView cityName, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull ImageButton datePicker, @NonNull TextView dateTV, @NonNull ImageView imageView2,
      @NonNull ImageView imgTime, @NonNull ConstraintLayout layoutTime,
      @NonNull LinearLayout locationTV, @NonNull TextView namazTime, @NonNull ImageButton toggleBtn,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnPro = btnPro;
    this.cityName = cityName;
    this.composeView = composeView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.datePicker = datePicker;
    this.dateTV = dateTV;
    this.imageView2 = imageView2;
    this.imgTime = imgTime;
    this.layoutTime = layoutTime;
    this.locationTV = locationTV;
    this.namazTime = namazTime;
    this.toggleBtn = toggleBtn;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params derived
   * from a parent.
   */
  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQiblaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, because inflate would then return the
    // parent rather than the layout's own root; adding the view by hand keeps bind pointed at the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be the layout's top ConstraintLayout, since it is cast when the binding is
   * built; each child is looked up by id among the root's descendants.
   */
  @NonNull
  public static FragmentQiblaBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The labeled block lets every failed lookup break out with id still holding the missing
    // view's id, so one throw serves all fourteen lookups. For example, if dateTV is absent, the
    // lookups from btnPro through datePicker succeed, the block exits at the dateTV check, and id
    // equals R.id.dateTV.
    missingId: {
      id = R.id.btnPro;
      ImageButton btnPro = ViewBindings.findChildViewById(rootView, id);
      if (btnPro == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        break missingId;
      }

      id = R.id.datePicker;
      ImageButton datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateTV;
      TextView dateTV = ViewBindings.findChildViewById(rootView, id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.locationTV;
      LinearLayout locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.namazTime;
      TextView namazTime = ViewBindings.findChildViewById(rootView, id);
      if (namazTime == null) {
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

      // Reached only when all fourteen lookups returned views; the cast throws ClassCastException
      // if the root is some other view type.
      return new FragmentQiblaBinding((ConstraintLayout) rootView, btnPro, cityName, composeView,
          constraintLayout2, constraintLayoutToolbar, datePicker, dateTV, imageView2, imgTime,
          layoutTime, locationTV, namazTime, toggleBtn, toolbarTitle);
    }
    // Resolves the id to its full name, such as "com.obvorix:id/btnPro", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never created with a missing view, which keeps the NonNull
    // fields true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
