/*
 * Binds the dialog_progress layout, whose only exposed view is its LinearLayout root. bind does no
 * id lookups. It rejects a null root with NullPointerException and assigns the cast root to both
 * rootView and progressCard, so the two fields always refer to the same object.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvorix.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressCard;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressCard) {
    this.rootView = rootView;
    this.progressCard = progressCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached below and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout progressCard = (LinearLayout) rootView;

    return new DialogProgressBinding((LinearLayout) rootView, progressCard);
  }
}
