/*
 * Binds the hadees_item layout, a MaterialCardView wrapping a single hadeesName TextView. inflate
 * creates the card, and bind resolves its one required child or throws.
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

public final class HadeesItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView hadeesName;

  /**
   * Private, so instances come only from bind, and every field is non-null once a binding exists.
   */
  private HadeesItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView hadeesName) {
    this.rootView = rootView;
    this.hadeesName = hadeesName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HadeesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HadeesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.hadees_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HadeesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hadeesName;
      TextView hadeesName = ViewBindings.findChildViewById(rootView, id);
      if (hadeesName == null) {
        break missingId;
      }
      // The root is cast to MaterialCardView, so hadees_item must keep a card at its top level.
      return new HadeesItemBinding((MaterialCardView) rootView, hadeesName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
