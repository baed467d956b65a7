/*
 * Typed handle on the alarm_child_item layout: bind finds the playIcon image and the ringtoneName
 * text under the CardView root and returns them together. If a view cannot be found, bind throws
 * with the name of the first id it missed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class AlarmChildItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView ringtoneName;

  /**
   * Reached only from bind once both views are found, so neither field is null.
   */
  private AlarmChildItemBinding(@NonNull CardView rootView, @NonNull ImageView playIcon, @NonNull TextView ringtoneName) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.ringtoneName = ringtoneName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so bind gets the card itself; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.alarm_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmChildItemBinding bind(@NonNull View rootView) {
    int id;
    // playIcon is checked before ringtoneName, so this order decides which name appears when both
    // are absent.
    missingId: {
      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }
      id = R.id.ringtoneName;
      TextView ringtoneName = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneName == null) {
        break missingId;
      }
      // Fails with ClassCastException if the root is not a CardView.
      return new AlarmChildItemBinding((CardView) rootView, playIcon, ringtoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
