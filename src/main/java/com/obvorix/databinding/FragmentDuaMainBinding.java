/*
 * Binds fragment_dua_main to typed fields: a RelativeLayout root holding a RecyclerView, two
 * ImageButtons, a LinearLayout ad container and a FrameLayout slot. Callers reach bind either
 * through the inflate overloads or by handing it a view they inflated themselves. bind requires
 * all five children and creates the binding only when every lookup succeeds. The error it raises
 * names the first child it could not find.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class FragmentDuaMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this view is resolved once in bind, and the reference does not
   * change afterwards.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageButton btnSave;

  @NonNull
  public final RecyclerView duaRV;

  @NonNull
  public final FrameLayout nativeAdLanguage;

  @NonNull
  public final ImageButton toggleBtn;

  private FragmentDuaMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adContainer, @NonNull ImageButton btnSave, @NonNull RecyclerView duaRV, @NonNull FrameLayout nativeAdLanguage, @NonNull ImageButton toggleBtn) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnSave = btnSave;
    this.duaRV = duaRV;
    this.nativeAdLanguage = nativeAdLanguage;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so no layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to size the root. Adding the root to the parent is
    // left to addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dua_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaMainBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each null breaks out of the block with id still set to
    // the id that failed. For example, if both btnSave and toggleBtn were absent, btnSave would be
    // the one reported.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.btnSave;
      ImageButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.duaRV;
      RecyclerView duaRV = ViewBindings.findChildViewById(rootView, id);
      if (duaRV == null) {
        break missingId;
      }
      id = R.id.nativeAdLanguage;
      FrameLayout nativeAdLanguage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLanguage == null) {
        break missingId;
      }
      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentDuaMainBinding((RelativeLayout) rootView, adContainer, btnSave, duaRV, nativeAdLanguage, toggleBtn);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
