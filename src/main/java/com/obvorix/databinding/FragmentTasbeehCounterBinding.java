/*
 * Binds fragment_tasbeeh_counter to eleven typed fields: a ConstraintLayout root holding eight
 * TextViews, two ImageViews and one ImageButton. The inflate overloads build the tree and pass it
 * to bind. bind looks up every child by id in a fixed order and constructs the binding only after
 * all eleven are found. Unlike the hadees, name and para screens, this layout's title is a direct
 * TextView rather than a nested FragmentToolbarBinding.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obvorix.R;

public final class FragmentTasbeehCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bt-prefixed views are typed as TextView or ImageView, not Button, so callers get exactly
   * those types.
   */
  @NonNull
  public final TextView btAdhkar;

  @NonNull
  public final TextView btCount;

  @NonNull
  public final TextView btRest;

  @NonNull
  public final ImageView btSound;

  @NonNull
  public final ImageView btVibrate;

  @NonNull
  public final TextView countTV;

  @NonNull
  public final TextView englishTV;

  @NonNull
  public final TextView tasbeehTV;

  @NonNull
  public final ImageButton toggleBtn;

  /**
   * This is a plain TextView of this layout, found by the same id name that FragmentToolbarBinding
   * uses. Within this layout, however, it is not wrapped in a nested binding.
   */
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCount;

  private FragmentTasbeehCounterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btAdhkar, @NonNull TextView btCount, @NonNull TextView btRest, @NonNull ImageView btSound, @NonNull ImageView btVibrate, @NonNull TextView countTV, @NonNull TextView englishTV, @NonNull TextView tasbeehTV, @NonNull ImageButton toggleBtn, @NonNull TextView toolbarTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btAdhkar = btAdhkar;
    this.btCount = btCount;
    this.btRest = btRest;
    this.btSound = btSound;
    this.btVibrate = btVibrate;
    this.countTV = countTV;
    this.englishTV = englishTV;
    this.tasbeehTV = tasbeehTV;
    this.toggleBtn = toggleBtn;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTasbeehCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads the parent's layout params but does not attach. addView below does the
    // attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_tasbeeh_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTasbeehCounterBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each stores its id in id before searching. The
    // first null breaks out, so only one missing view is ever reported. For example, if btSound
    // and tvCount were both absent, the error would name btSound, and tvCount would never be
    // searched for.
    missingId: {
      id = R.id.btAdhkar;
      TextView btAdhkar = ViewBindings.findChildViewById(rootView, id);
      if (btAdhkar == null) {
        break missingId;
      }
      id = R.id.btCount;
      TextView btCount = ViewBindings.findChildViewById(rootView, id);
      if (btCount == null) {
        break missingId;
      }
      id = R.id.btRest;
      TextView btRest = ViewBindings.findChildViewById(rootView, id);
      if (btRest == null) {
        break missingId;
      }
      id = R.id.btSound;
      ImageView btSound = ViewBindings.findChildViewById(rootView, id);
      if (btSound == null) {
        break missingId;
      }
      id = R.id.btVibrate;
      ImageView btVibrate = ViewBindings.findChildViewById(rootView, id);
      if (btVibrate == null) {
        break missingId;
      }
      id = R.id.countTV;
      TextView countTV = ViewBindings.findChildViewById(rootView, id);
      if (countTV == null) {
        break missingId;
      }
      id = R.id.englishTV;
      TextView englishTV = ViewBindings.findChildViewById(rootView, id);
      if (englishTV == null) {
        break missingId;
      }
      id = R.id.tasbeehTV;
      TextView tasbeehTV = ViewBindings.findChildViewById(rootView, id);
      if (tasbeehTV == null) {
        break missingId;
      }
      // This lookup has the same id name as the one in FragmentDuaMainBinding and
      // FragmentKeyboardBinding. Ids are resolved per layout, so each binding finds its own view.
      id = R.id.toggleBtn;
      ImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }
      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }
      // The constructor's argument order must match its parameter list. Many arguments share the
      // TextView type, so a swap would still compile but bind the wrong views.
      return new FragmentTasbeehCounterBinding((ConstraintLayout) rootView, btAdhkar, btCount, btRest, btSound, btVibrate, countTV, englishTV, tasbeehTV, toggleBtn, toolbarTitle, tvCount);
    }
    // getResourceName converts the failing numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
