/*
 * Typed handle on the alarm_item layout: bind finds the alarm image, the name text, the expand
 * image and the childRV list among the LinearLayout root's children, and returns them in one
 * object. Every field is non-null after construction, because the private constructor is only
 * called once all four lookups succeed. Otherwise bind throws and names the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class AlarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmImg;

  @NonNull
  public final TextView alarmName;

  @NonNull
  public final ImageView alarmExpandImg;

  /**
   * A RecyclerView inside each item; this class only finds it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView childRV;

  private AlarmItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmImg, @NonNull TextView alarmName, @NonNull ImageView alarmExpandImg, @NonNull RecyclerView childRV) {
    this.rootView = rootView;
    this.alarmImg = alarmImg;
    this.alarmName = alarmName;
    this.alarmExpandImg = alarmExpandImg;
    this.childRV = childRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is alarmImg, alarmName, alarmExpandImg, childRV; for example, with childRV and
    // alarmName both absent, the break leaves id at alarmName.
    missingId: {
      id = R.id.alarmImg;
      ImageView alarmImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmImg == null) {
        break missingId;
      }
      id = R.id.alarmName;
      TextView alarmName = ViewBindings.findChildViewById(rootView, id);
      if (alarmName == null) {
        break missingId;
      }
      id = R.id.alarmExpandImg;
      ImageView alarmExpandImg = ViewBindings.findChildViewById(rootView, id);
      if (alarmExpandImg == null) {
        break missingId;
      }
      id = R.id.childRV;
      RecyclerView childRV = ViewBindings.findChildViewById(rootView, id);
      if (childRV == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlarmItemBinding((LinearLayout) rootView, alarmImg, alarmName, alarmExpandImg, childRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
