/*
 * Binds location_dialog: a LinearLayout root whose one required child, btnOK, is a TextView rather
 * than a button. inflate builds the tree and passes it to bind, which finds btnOK or throws
 * NullPointerException with the id's resource name.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOK;

  private LocationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOK) {
    this.rootView = rootView;
    this.btnOK = btnOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root comes back detached, and
    // its XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }
      // A root of another type makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new LocationDialogBinding((LinearLayout) rootView, btnOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
