/*
 * Binds the currency_selecter layout: a LinearLayout root with back and search icons, a
 * SearchView, a RecyclerView, a title and a no-results text. inflate produces the tree and defers
 * to bind, which checks six child ids in order and stops at the first missing one. The main field
 * is not looked up by id; it is the root itself, so main and getRoot() return the same object.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class CurrencySelecterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBackButton;

  @NonNull
  public final ImageView ivSearchLogo;

  /**
   * bind assigns the root view here rather than finding a child, so this is identical to rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvCurrencies;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvNoResults;

  private CurrencySelecterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBackButton,
      @NonNull ImageView ivSearchLogo, @NonNull LinearLayout main,
      @NonNull RecyclerView rvCurrencies, @NonNull SearchView searchView,
      @NonNull TextView tvActivityName, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.icBackButton = icBackButton;
    this.ivSearchLogo = ivSearchLogo;
    this.main = main;
    this.rvCurrencies = rvCurrencies;
    this.searchView = searchView;
    this.tvActivityName = tvActivityName;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment is done
    // separately below, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.currency_selecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySelecterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its search so that, on break, the message names the view that
    // failed. For example, if searchView is absent, the two icons and the list were found, and
    // tvActivityName and tvNoResults are never searched.
    missingId: {
      id = R.id.icBackButton;
      ImageView icBackButton = ViewBindings.findChildViewById(rootView, id);
      if (icBackButton == null) {
        break missingId;
      }

      id = R.id.ivSearchLogo;
      ImageView ivSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLogo == null) {
        break missingId;
      }

      // main needs no lookup and cannot come back null, so it sits between lookups without
      // touching id. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvCurrencies;
      RecyclerView rvCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrencies == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      return new CurrencySelecterBinding((LinearLayout) rootView, icBackButton, ivSearchLogo, main,
          rvCurrencies, searchView, tvActivityName, tvNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
