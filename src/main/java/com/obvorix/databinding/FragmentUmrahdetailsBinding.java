/*
 * Binds fragment_umrahdetails to typed fields: a LinearLayout root with three ImageViews and three
 * TextViews. The inflate overloads build the tree and end in bind. Callers holding an inflated
 * view can call bind directly. bind finds each of the six children by id in a fixed order and
 * returns an instance only when none is missing.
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
import com.obvorix.R;

public final class FragmentUmrahdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other icon fields, this is typed as an ImageView, not a button.
   */
  @NonNull
  public final ImageView iconSave;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtID;

  /**
   * The field name keeps the lowercase spelling of its resource id, R.id.txttitle, which is
   * distinct from any id spelled txtTitle.
   */
  @NonNull
  public final TextView txttitle;

  private FragmentUmrahdetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconSave, @NonNull ImageView iconShare, @NonNull ImageView imgBack, @NonNull TextView txtDetails, @NonNull TextView txtID, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.iconSave = iconSave;
    this.iconShare = iconShare;
    this.imgBack = imgBack;
    this.txtDetails = txtDetails;
    this.txtID = txtID;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUmrahdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Using this overload means no parent: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUmrahdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only lends layout params during inflation. attachToParent true with a
    // null parent makes addView below throw.
    View root = inflater.inflate(R.layout.fragment_umrahdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUmrahdetailsBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, and the first null jumps out with id still naming that
    // view. For example, if imgBack and txtID were both missing, the error would name imgBack.
    missingId: {
      id = R.id.iconSave;
      ImageView iconSave = ViewBindings.findChildViewById(rootView, id);
      if (iconSave == null) {
        break missingId;
      }
      id = R.id.iconShare;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }
      id = R.id.txtID;
      TextView txtID = ViewBindings.findChildViewById(rootView, id);
      if (txtID == null) {
        break missingId;
      }
      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentUmrahdetailsBinding((LinearLayout) rootView, iconSave, iconShare, imgBack, txtDetails, txtID, txttitle);
    }
    // getResourceName gives the package:id/name form, so a missing txtDetails appears in the
    // message as a name ending in id/txtDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
