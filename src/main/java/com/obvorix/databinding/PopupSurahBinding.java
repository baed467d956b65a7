/*
 * Binds the popup_surah layout, a MaterialCardView root with the two text views btJuzz and
 * btnSurah, into final fields. bind looks up btJuzz and then btnSurah, and builds the instance
 * only if both exist. Otherwise it throws a NullPointerException naming the missing id.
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

public final class PopupSurahBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView btJuzz;

  @NonNull
  public final TextView btnSurah;

  private PopupSurahBinding(@NonNull MaterialCardView rootView, @NonNull TextView btJuzz,
      @NonNull TextView btnSurah) {
    this.rootView = rootView;
    this.btJuzz = btJuzz;
    this.btnSurah = btnSurah;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSurahBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSurahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_surah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSurahBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btJuzz;
      TextView btJuzz = ViewBindings.findChildViewById(rootView, id);
      if (btJuzz == null) {
        break missingId;
      }

      id = R.id.btnSurah;
      TextView btnSurah = ViewBindings.findChildViewById(rootView, id);
      if (btnSurah == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root and throws ClassCastException otherwise, after
      // both children have been found.
      return new PopupSurahBinding((MaterialCardView) rootView, btJuzz, btnSurah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both views are missing, only btJuzz is reported, because its check breaks before btnSurah
    // is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
