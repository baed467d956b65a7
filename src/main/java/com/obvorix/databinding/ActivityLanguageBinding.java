/*
 * Typed handle on the activity_language layout: inflate creates the view tree and passes it to
 * bind, which finds the six required children by id and packs them with the LinearLayout root into
 * one object. Only bind reaches the private constructor, so every public field of a built object
 * is non-null. If a view cannot be found, bind throws instead and names the first id it could not
 * find.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView languageRecyclerview;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout nativeAdLanguage;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView toolbarTitle, @NonNull Button btnSave, @NonNull RecyclerView languageRecyclerview, @NonNull LinearLayout adContainer, @NonNull FrameLayout nativeAdLanguage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
    this.btnSave = btnSave;
    this.languageRecyclerview = languageRecyclerview;
    this.adContainer = adContainer;
    this.nativeAdLanguage = nativeAdLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the layout's own root comes back; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // Attaching is done here instead, and parent must then be non-null because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id at the first view not found; with
    // btnSave and adContainer both absent, the error names btnSave.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.languageRecyclerview;
      RecyclerView languageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerview == null) {
        break missingId;
      }
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.nativeAdLanguage;
      FrameLayout nativeAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLanguage == null) {
        break missingId;
      }
      // Reached only when all six views are found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, backButton, toolbarTitle, btnSave, languageRecyclerview, adContainer, nativeAdLanguage);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
