/*
 * Binds the fragment_salah layout to typed fields. inflate loads the layout without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind looks up thirteen child
 * views by ID and hands them to the private constructor. Instances come only from bind, so each
 * field is set once and is non-null on any returned object. The first lookup that fails stops the
 * search and raises a NullPointerException naming that ID, and a root that is not a RelativeLayout
 * fails at the cast.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class FragmentSalahBinding implements ViewBinding {
  /**
   * The inflated root stays private and is exposed through getRoot. Its RelativeLayout type means
   * bind succeeds only for a root of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView OurCard;

  @NonNull
  public final RelativeLayout constraintLayoutToolbar;

  @NonNull
  public final TextView currentAddress;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout locationTV;

  @NonNull
  public final FrameLayout nativeAdQiblaMain;

  @NonNull
  public final ComposeView salahComposeView;

  @NonNull
  public final TextView salahTime;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final ImageButton toggleBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument arrives non-null and
   * in field order.
   */
  private FragmentSalahBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView OurCard, @NonNull RelativeLayout constraintLayoutToolbar,
      @NonNull TextView currentAddress, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout5, @NonNull LinearLayout locationTV,
      @NonNull FrameLayout nativeAdQiblaMain, @NonNull ComposeView salahComposeView,
      @NonNull TextView salahTime, @NonNull TextView timeLeft, @NonNull ImageButton toggleBtn,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.OurCard = OurCard;
    this.constraintLayoutToolbar = constraintLayoutToolbar;
    this.currentAddress = currentAddress;
    this.imageView2 = imageView2;
    this.linearLayout5 = linearLayout5;
    this.locationTV = locationTV;
    this.nativeAdQiblaMain = nativeAdQiblaMain;
    this.salahComposeView = salahComposeView;
    this.salahTime = salahTime;
    this.timeLeft = timeLeft;
    this.toggleBtn = toggleBtn;
    this.toolbarTitle = toolbarTitle;
    this.topConstraint = topConstraint;
  }

  /**
   * Returns the root narrowed to RelativeLayout, which the ViewBinding interface permits because
   * it declares View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalahBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root takes no layout
    // parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root's layout parameters are generated from it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_salah, parent, false);
    if (attachToParent) {
      // This runs before bind, so a layout whose required views are missing is still added to the
      // parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalahBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.OurCard;
      // findChildViewById searches below the root and returns null when no view has the ID. The
      // result is assigned to the declared widget type, so a view of another class with this ID
      // fails with a ClassCastException instead of reaching the null check.
      MaterialCardView OurCard = ViewBindings.findChildViewById(rootView, id);
      if (OurCard == null) {
        break missingId;
      }

      id = R.id.constraintLayoutToolbar;
      RelativeLayout constraintLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutToolbar == null) {
        // Breaking out leaves id at this view's ID, and no later lookups run. For example, if
        // OurCard is found but constraintLayoutToolbar is not, the message names
        // constraintLayoutToolbar.
        break missingId;
      }

      id = R.id.currentAddress;
      TextView currentAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentAddress == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.locationTV;
      LinearLayout locationTV = ViewBindings.findChildViewById(rootView, id);
      if (locationTV == null) {
        break missingId;
      }

      id = R.id.nativeAdQiblaMain;
      FrameLayout nativeAdQiblaMain = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdQiblaMain == null) {
        break missingId;
      }

      id = R.id.salahComposeView;
      ComposeView salahComposeView = ViewBindings.findChildViewById(rootView, id);
      if (salahComposeView == null) {
        break missingId;
      }

      id = R.id.salahTime;
      TextView salahTime = ViewBindings.findChildViewById(rootView, id);
      if (salahTime == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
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

      id = R.id.topConstraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the caller passed this
      // layout's RelativeLayout root.
      return new FragmentSalahBinding((RelativeLayout) rootView, OurCard, constraintLayoutToolbar,
          currentAddress, imageView2, linearLayout5, locationTV, nativeAdQiblaMain,
          salahComposeView, salahTime, timeLeft, toggleBtn, toolbarTitle, topConstraint);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
