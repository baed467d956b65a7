/*
 * Binds the quran_reading_item layout to final fields: a ConstraintLayout root holding three
 * TextViews, three ImageViews and a CardView. Callers get an instance from either inflate
 * overload, which inflates the layout and passes the root to bind. They can also call bind on an
 * existing tree, such as a recycled row. bind checks the seven views one by one and throws on the
 * first one absent, so every instance it returns has all seven fields filled.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class QuranReadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arabicTV;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView englishTV;

  /**
   * This CardView is one of the children, not the root; getRoot returns the ConstraintLayout.
   */
  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final TextView num;

  private QuranReadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arabicTV,
      @NonNull ImageView btnBookmark, @NonNull ImageView btnPlay, @NonNull ImageView btnShare,
      @NonNull TextView englishTV, @NonNull CardView materialCardView, @NonNull TextView num) {
    this.rootView = rootView;
    this.arabicTV = arabicTV;
    this.btnBookmark = btnBookmark;
    this.btnPlay = btnPlay;
    this.btnShare = btnShare;
    this.englishTV = englishTV;
    this.materialCardView = materialCardView;
    this.num = num;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranReadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from one
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranReadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.quran_reading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranReadingItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id naming that view,
    // skipping the rest.
    missingId: {
      id = R.id.arabicTV;
      TextView arabicTV = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.englishTV;
      TextView englishTV = ViewBindings.findChildViewById(rootView, id);
      if (englishTV == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even if all seven children were found.
      return new QuranReadingItemBinding((ConstraintLayout) rootView, arabicTV, btnBookmark,
          btnPlay, btnShare, englishTV, materialCardView, num);
    }
    // The int id becomes its resource name for the message, e.g.
    // com.obvorix:id/arabicTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
