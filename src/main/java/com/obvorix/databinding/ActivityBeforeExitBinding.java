/*
 * Binds the activity_before_exit layout, exposing its RelativeLayout root and four required
 * children as final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind either returns a binding with every field set or throws a NullPointerException naming the
 * first absent id.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class ActivityBeforeExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duaName;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final MaterialCardView talbiya;

  @NonNull
  public final ImageView topImg;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ActivityBeforeExitBinding(@NonNull RelativeLayout rootView, @NonNull TextView duaName,
      @NonNull AppCompatButton exit, @NonNull RelativeLayout main,
      @NonNull MaterialCardView talbiya, @NonNull ImageView topImg) {
    this.rootView = rootView;
    this.duaName = duaName;
    this.exit = exit;
    this.main = main;
    this.talbiya = talbiya;
    this.topImg = topImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand afterwards, so bind always gets the
    // inflated root rather than the parent. The parent is still passed so that its layout params
    // apply. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_before_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeExitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.duaName;
      TextView duaName = ViewBindings.findChildViewById(rootView, id);
      if (duaName == null) {
        break missingId;
      }

      id = R.id.exit;
      AppCompatButton exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The root itself is the main field, so a root that is not a RelativeLayout throws
      // ClassCastException here, after duaName and exit were found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.talbiya;
      MaterialCardView talbiya = ViewBindings.findChildViewById(rootView, id);
      if (talbiya == null) {
        break missingId;
      }

      id = R.id.topImg;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      return new ActivityBeforeExitBinding((RelativeLayout) rootView, duaName, exit, main, talbiya,
          topImg);
    }
    // Reached only through a break, so id still holds the failed lookup; a missing topImg, for
    // example, yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
