/*
 * Typed handle on the adhkar_daily_item layout, whose root is a MaterialCardView. bind finds the
 * adhkarName and num text views among the card's children and returns them with the card, or
 * throws naming the first id it could not find.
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

public final class AdhkarDailyItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView adhkarName;

  @NonNull
  public final TextView num;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private AdhkarDailyItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView adhkarName, @NonNull TextView num) {
    this.rootView = rootView;
    this.adhkarName = adhkarName;
    this.num = num;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhkarDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhkarDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned; parent, if given, only supplies layout
    // params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.adhkar_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhkarDailyItemBinding bind(@NonNull View rootView) {
    int id;
    // adhkarName is looked up first, so when both views are absent the error names adhkarName.
    missingId: {
      id = R.id.adhkarName;
      TextView adhkarName = ViewBindings.findChildViewById(rootView, id);
      if (adhkarName == null) {
        break missingId;
      }
      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }
      // The cast throws if the root is not a MaterialCardView.
      return new AdhkarDailyItemBinding((MaterialCardView) rootView, adhkarName, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
