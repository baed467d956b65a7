/*
 * Binds the activity_in_app_purchase layout, exposing its LinearLayout root and seven required
 * children as final fields. These are a dismiss image, purchase and continue-with-ads buttons, an
 * image, a content container, and two texts. The inflate overloads inflate the layout and delegate
 * to bind. bind looks up each child in turn and throws a NullPointerException naming the first
 * missing id, or builds the binding once all are found. The root is also stored as main.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class ActivityInAppPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDismiss;

  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final AppCompatButton continueWithAds;

  /**
   * In this layout ll is an ImageView, while the older purchase binding maps the same id to a
   * LinearLayout; code shared between the two screens cannot treat ll as one type.
   */
  @NonNull
  public final ImageView ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextView txtPrice;

  private ActivityInAppPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDismiss, @NonNull AppCompatButton btnPurchase,
      @NonNull AppCompatButton continueWithAds, @NonNull ImageView ll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout main, @NonNull TextView txtOr,
      @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnPurchase = btnPurchase;
    this.continueWithAds = continueWithAds;
    this.ll = ll;
    this.llContent = llContent;
    this.main = main;
    this.txtOr = txtOr;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives this layout's root; attaching
    // happens afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_in_app_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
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

      id = R.id.continueWithAds;
      AppCompatButton continueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (continueWithAds == null) {
        break missingId;
      }

      id = R.id.ll;
      ImageView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException once the five
      // lookups above have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.txtOr;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Only reached with every lookup non-null, so each field of the new binding is set.
      return new ActivityInAppPurchaseBinding((LinearLayout) rootView, btnDismiss, btnPurchase,
          continueWithAds, ll, llContent, main, txtOr, txtPrice);
    }
    // Only a break lands here, with id left at the lookup that failed, e.g. a missing txtPrice
    // gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
