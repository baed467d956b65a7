/*
 * Binds the popup_surah_main layout, a MaterialCardView root with two TextViews, to final fields
 * so callers skip view lookups. Both inflate overloads build the tree and pass it to bind. bind
 * finds each child, checks that it exists and builds the instance, and it also works on a tree
 * inflated elsewhere.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class PopupSurahMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnSajdah;

  private PopupSurahMainBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnBookmark, @NonNull TextView btnSajdah) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnSajdah = btnSajdah;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSurahMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSurahMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, if asked for, happens below, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.popup_surah_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSurahMainBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view, so btnSajdah absent
    // gives com.obvorix:id/btnSajdah in the message.
    missingId: {
      id = R.id.btnBookmark;
      TextView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnSajdah;
      TextView btnSajdah = ViewBindings.findChildViewById(rootView, id);
      if (btnSajdah == null) {
        break missingId;
      }

      // A root that isn't a MaterialCardView throws ClassCastException here.
      return new PopupSurahMainBinding((MaterialCardView) rootView, btnBookmark, btnSajdah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
