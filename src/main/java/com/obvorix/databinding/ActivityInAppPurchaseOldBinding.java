/*
 * Binds the activity_in_app_purchase_old layout, exposing its ConstraintLayout root and six
 * required children as final fields. These include a Lottie animation view, a nested scroll view,
 * a LinearLayout, dismiss and purchase controls, and a price text. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds every child in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The root is stored again as main.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obvorix.R;

public final class ActivityInAppPurchaseOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private, so a binding exists only after bind has found every child; each argument is assigned
   * once.
   */
  private ActivityInAppPurchaseOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView btnDismiss,
      @NonNull AppCompatButton btnPurchase, @NonNull LinearLayout ll,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnDismiss = btnDismiss;
    this.btnPurchase = btnPurchase;
    this.ll = ll;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout's own root.
    // Attaching is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_in_app_purchase_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseOldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      ImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btnPurchase;
      AppCompatButton btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException after the first four
      // lookups but before nestedScrollView is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so none of the fields can be null.
      return new ActivityInAppPurchaseOldBinding((ConstraintLayout) rootView, animationView,
          btnDismiss, btnPurchase, ll, main, nestedScrollView, txtPrice);
    }
    // id keeps the value of the failed lookup; getResourceName converts it to a readable name. A
    // missing nestedScrollView, for example, is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
