/*
 * Binds the surah_item layout, whose root is a MaterialCardView, and exposes three child views as
 * typed fields. Inflation goes through bind, which resolves imageView3, num and surahName in that
 * order. It returns a binding only when all three exist, and otherwise throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class SurahItemBinding implements ViewBinding {
@NonNull
private final MaterialCardView rootView;

@NonNull
public final ImageView imageView3;

@NonNull
public final TextView num;

@NonNull
public final TextView surahName;

private SurahItemBinding(@NonNull final MaterialCardView rootView,
    @NonNull final ImageView imageView3, @NonNull final TextView num,
    @NonNull final TextView surahName) {
  this.rootView = rootView;
  this.imageView3 = imageView3;
  this.num = num;
  this.surahName = surahName;
}

@Override
@NonNull
public MaterialCardView getRoot() {
  return rootView;
}

@NonNull
public static SurahItemBinding inflate(@NonNull final LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static SurahItemBinding inflate(@NonNull final LayoutInflater inflater,
    @Nullable final ViewGroup parent, final boolean attachToParent) {
  // The container, if any, only shapes layout parameters during inflation. Attaching happens in
  // the next step, which needs a non-null parent when attachToParent is true.
  final View root = inflater.inflate(R.layout.surah_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static SurahItemBinding bind(@NonNull final View rootView) {
  // id holds the last looked-up view ID, reported if that view is missing.
  int id;
  // Leaving this labeled block by break skips the constructor and falls through to the error path,
  // with id naming the failed lookup.
  missingId: {
    id = R.id.imageView3;
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
    if (imageView3 == null) {
      break missingId;
    }

    id = R.id.num;
    TextView num = ViewBindings.findChildViewById(rootView, id);
    if (num == null) {
      break missingId;
    }

    id = R.id.surahName;
    TextView surahName = ViewBindings.findChildViewById(rootView, id);
    if (surahName == null) {
      break missingId;
    }

    // The cast throws ClassCastException if the root passed to bind is not a MaterialCardView.
    return new SurahItemBinding((MaterialCardView) rootView, imageView3, num, surahName);
  }
  final String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
