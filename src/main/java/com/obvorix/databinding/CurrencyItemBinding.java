/*
 * Wraps an inflated currency_item layout: a LinearLayout root holding a flag image and two text
 * views, tvAbbrev and tvCurrName. The three-argument inflate builds the tree and finishes in bind.
 * bind resolves the three children in a fixed order and throws on the first absent one; callers
 * then use the public fields directly.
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

public final class CurrencyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final TextView tvAbbrev;

  @NonNull
  public final TextView tvCurrName;

  private CurrencyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCountryFlag,
      @NonNull TextView tvAbbrev, @NonNull TextView tvCurrName) {
    this.rootView = rootView;
    this.ivCountryFlag = ivCountryFlag;
    this.tvAbbrev = tvAbbrev;
    this.tvCurrName = tvCurrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching is done below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run flag, then abbreviation, then name. Each step assigns id before searching, so on
    // failure id is exactly the missing view's id and later views are never checked.
    missingId: {
      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvAbbrev;
      TextView tvAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (tvAbbrev == null) {
        break missingId;
      }

      id = R.id.tvCurrName;
      TextView tvCurrName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrName == null) {
        break missingId;
      }

      return new CurrencyItemBinding((LinearLayout) rootView, ivCountryFlag, tvAbbrev, tvCurrName);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
