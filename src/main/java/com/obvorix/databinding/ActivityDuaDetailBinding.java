/*
 * Binds the activity_dua_detail layout, exposing its RelativeLayout root and eighteen TextView and
 * ImageView children as final fields. The inflate overloads inflate the layout and hand the root
 * to bind. bind looks up every child in a fixed order and calls the private constructor only once
 * all lookups succeed. Any absent id ends binding with a NullPointerException, so callers never
 * receive a partly filled instance. The root doubles as the main field, so getRoot and main return
 * the same object.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class ActivityDuaDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arabicTV1;

  @NonNull
  public final TextView arabicTV2;

  @NonNull
  public final TextView arabicTV3;

  /**
   * Field names copy the layout ids as they stand. The save icons are btnSave, btnSave1 and
   * btnSave3, and the share icons follow the same pattern, so code that picks a view by set number
   * must use these exact names.
   */
  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSave1;

  @NonNull
  public final ImageView btnSave3;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnShare1;

  @NonNull
  public final ImageView btnShare3;

  @NonNull
  public final TextView englishTV1;

  @NonNull
  public final TextView englishTV2;

  @NonNull
  public final TextView englishTV3;

  @NonNull
  public final TextView headingG1;

  @NonNull
  public final TextView headingG2;

  @NonNull
  public final TextView headingG3;

  /**
   * Not a separate child: bind assigns the cast root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView referenceTV;

  @NonNull
  public final TextView referenceTV1;

  @NonNull
  public final TextView referenceTV3;

  /**
   * Argument order matches the field order, and the arguments are assigned once. A binding from
   * bind therefore never holds a null field.
   */
  private ActivityDuaDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView arabicTV1,
      @NonNull TextView arabicTV2, @NonNull TextView arabicTV3, @NonNull ImageView btnSave,
      @NonNull ImageView btnSave1, @NonNull ImageView btnSave3, @NonNull ImageView btnShare,
      @NonNull ImageView btnShare1, @NonNull ImageView btnShare3, @NonNull TextView englishTV1,
      @NonNull TextView englishTV2, @NonNull TextView englishTV3, @NonNull TextView headingG1,
      @NonNull TextView headingG2, @NonNull TextView headingG3, @NonNull RelativeLayout main,
      @NonNull TextView referenceTV, @NonNull TextView referenceTV1,
      @NonNull TextView referenceTV3) {
    this.rootView = rootView;
    this.arabicTV1 = arabicTV1;
    this.arabicTV2 = arabicTV2;
    this.arabicTV3 = arabicTV3;
    this.btnSave = btnSave;
    this.btnSave1 = btnSave1;
    this.btnSave3 = btnSave3;
    this.btnShare = btnShare;
    this.btnShare1 = btnShare1;
    this.btnShare3 = btnShare3;
    this.englishTV1 = englishTV1;
    this.englishTV2 = englishTV2;
    this.englishTV3 = englishTV3;
    this.headingG1 = headingG1;
    this.headingG2 = headingG2;
    this.headingG3 = headingG3;
    this.main = main;
    this.referenceTV = referenceTV;
    this.referenceTV1 = referenceTV1;
    this.referenceTV3 = referenceTV3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDuaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches with addView afterwards, so bind receives the layout's own root
    // even when attaching. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDuaDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Lookups run in this sequence, so when several ids are absent only the earliest is
      // reported. For example, with btnShare and englishTV1 both missing, the message names
      // btnShare.
      id = R.id.arabicTV1;
      TextView arabicTV1 = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV1 == null) {
        break missingId;
      }

      id = R.id.arabicTV2;
      TextView arabicTV2 = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV2 == null) {
        break missingId;
      }

      id = R.id.arabicTV3;
      TextView arabicTV3 = ViewBindings.findChildViewById(rootView, id);
      if (arabicTV3 == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSave1;
      ImageView btnSave1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave1 == null) {
        break missingId;
      }

      id = R.id.btnSave3;
      ImageView btnSave3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSave3 == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShare1;
      ImageView btnShare1 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare1 == null) {
        break missingId;
      }

      id = R.id.btnShare3;
      ImageView btnShare3 = ViewBindings.findChildViewById(rootView, id);
      if (btnShare3 == null) {
        break missingId;
      }

      id = R.id.englishTV1;
      TextView englishTV1 = ViewBindings.findChildViewById(rootView, id);
      if (englishTV1 == null) {
        break missingId;
      }

      id = R.id.englishTV2;
      TextView englishTV2 = ViewBindings.findChildViewById(rootView, id);
      if (englishTV2 == null) {
        break missingId;
      }

      id = R.id.englishTV3;
      TextView englishTV3 = ViewBindings.findChildViewById(rootView, id);
      if (englishTV3 == null) {
        break missingId;
      }

      id = R.id.headingG1;
      TextView headingG1 = ViewBindings.findChildViewById(rootView, id);
      if (headingG1 == null) {
        break missingId;
      }

      id = R.id.headingG2;
      TextView headingG2 = ViewBindings.findChildViewById(rootView, id);
      if (headingG2 == null) {
        break missingId;
      }

      id = R.id.headingG3;
      TextView headingG3 = ViewBindings.findChildViewById(rootView, id);
      if (headingG3 == null) {
        break missingId;
      }

      // Casting the root here means a non-RelativeLayout root throws ClassCastException only after
      // the fifteen lookups above have succeeded.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.referenceTV;
      TextView referenceTV = ViewBindings.findChildViewById(rootView, id);
      if (referenceTV == null) {
        break missingId;
      }

      id = R.id.referenceTV1;
      TextView referenceTV1 = ViewBindings.findChildViewById(rootView, id);
      if (referenceTV1 == null) {
        break missingId;
      }

      id = R.id.referenceTV3;
      TextView referenceTV3 = ViewBindings.findChildViewById(rootView, id);
      if (referenceTV3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views. rootView is cast again for
      // the root field, so root and main are the same object.
      return new ActivityDuaDetailBinding((RelativeLayout) rootView, arabicTV1, arabicTV2,
          arabicTV3, btnSave, btnSave1, btnSave3, btnShare, btnShare1, btnShare3, englishTV1,
          englishTV2, englishTV3, headingG1, headingG2, headingG3, main, referenceTV, referenceTV1,
          referenceTV3);
    }
    // id still holds the failed lookup, and getResourceName turns it into the readable
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
