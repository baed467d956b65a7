/*
 * Binds the custom_navigation_drawer layout, whose ScrollView root holds eight LinearLayout rows,
 * a MaterialTextView title and an ImageView. inflate creates the tree and passes it to bind, which
 * resolves all ten children by id in declaration order and throws, naming the first one missing.
 * Each field is final and is assigned only after every lookup succeeds, so a returned binding
 * never holds a null view.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.obvorix.R;

public final class CustomNavigationDrawerBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot can return the concrete type; bind obtains it by casting the
   * root.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btConsent;

  @NonNull
  public final LinearLayout btLang;

  @NonNull
  public final LinearLayout btRate;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final MaterialTextView mTextViewAppTitle;

  @NonNull
  public final LinearLayout moreApps;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final ImageView splashInvoice;

  private CustomNavigationDrawerBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout btConsent, @NonNull LinearLayout btLang, @NonNull LinearLayout btRate,
      @NonNull LinearLayout feedback, @NonNull LinearLayout instructions,
      @NonNull MaterialTextView mTextViewAppTitle, @NonNull LinearLayout moreApps,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout shareApp,
      @NonNull ImageView splashInvoice) {
    this.rootView = rootView;
    this.btConsent = btConsent;
    this.btLang = btLang;
    this.btRate = btRate;
    this.feedback = feedback;
    this.instructions = instructions;
    this.mTextViewAppTitle = mTextViewAppTitle;
    this.moreApps = moreApps;
    this.privacyPolicy = privacyPolicy;
    this.shareApp = shareApp;
    this.splashInvoice = splashInvoice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. It is attached explicitly below
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNavigationDrawerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Reaching the
    // return at its end means all ten views were found.
    missingId: {
      id = R.id.btConsent;
      LinearLayout btConsent = ViewBindings.findChildViewById(rootView, id);
      if (btConsent == null) {
        break missingId;
      }

      id = R.id.btLang;
      LinearLayout btLang = ViewBindings.findChildViewById(rootView, id);
      if (btLang == null) {
        break missingId;
      }

      id = R.id.btRate;
      LinearLayout btRate = ViewBindings.findChildViewById(rootView, id);
      if (btRate == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      // findChildViewById returns its result typed to the variable, so a view with this id but
      // another class fails with ClassCastException rather than being treated as missing.
      id = R.id.mTextViewAppTitle;
      MaterialTextView mTextViewAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTextViewAppTitle == null) {
        break missingId;
      }

      id = R.id.moreApps;
      LinearLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.shareApp;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.splashInvoice;
      ImageView splashInvoice = ViewBindings.findChildViewById(rootView, id);
      if (splashInvoice == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if the layout root is another type,
      // even when all ids are present.
      return new CustomNavigationDrawerBinding((ScrollView) rootView, btConsent, btLang, btRate,
          feedback, instructions, mTextViewAppTitle, moreApps, privacyPolicy, shareApp,
          splashInvoice);
    }
    // Example: with only privacyPolicy missing, the seven earlier lookups succeed, id is
    // R.id.privacyPolicy, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
