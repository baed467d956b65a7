/*
 * Binds the save_item layout, a MaterialCardView root with an ImageView, a LinearLayout and two
 * TextViews, to final fields. inflate creates the views and passes the root to bind. bind finds
 * the four children by id and builds the binding, throwing on the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obvorix.R;

public final class SaveItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numOfItem;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  private SaveItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull TextView numOfItem, @NonNull LinearLayout textContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.numOfItem = numOfItem;
    this.textContainer = textContainer;
    this.title = title;
  }

  /**
   * Returns the card passed to bind, already cast to MaterialCardView there.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is kept from attaching so it returns the card, not parent; the parent still sets
    // layout params.
    View root = inflater.inflate(R.layout.save_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go imageView, numOfItem, textContainer, title. A null breaks out with id still at
    // that view, so later views are not searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.numOfItem;
      TextView numOfItem = ViewBindings.findChildViewById(rootView, id);
      if (numOfItem == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a MaterialCardView.
      return new SaveItemBinding((MaterialCardView) rootView, imageView, numOfItem, textContainer,
          title);
    }
    // The message shows the full resource name, e.g. com.obvorix:id/numOfItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
