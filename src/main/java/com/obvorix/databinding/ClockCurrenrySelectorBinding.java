/*
 * Binds clock_currenry_selector to typed fields: a back icon, a search view, a currency
 * RecyclerView and a no-results text inside a LinearLayout root. inflate builds the tree and hands
 * it to bind, which looks up each child by id and stops at the first one missing. One exception to
 * the lookup is main, which is the root itself rather than a found child. As a result, main and
 * getRoot() return the same object.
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

public final class ClockCurrenrySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBackButton;

  /**
   * Refers to the same view as rootView. Because bind takes it straight from the root, it has no
   * missing-view check of its own.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvCurrencies;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNoResults;

  private ClockCurrenrySelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBackButton, @NonNull LinearLayout main, @NonNull RecyclerView rvCurrencies, @NonNull SearchView searchView, @NonNull TextView tvNoResults) {
    this.rootView = rootView;
    this.icBackButton = icBackButton;
    this.main = main;
    this.rvCurrencies = rvCurrencies;
    this.searchView = searchView;
    this.tvNoResults = tvNoResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockCurrenrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockCurrenrySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. Attachment happens
    // only through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.clock_currenry_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockCurrenrySelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the code after this block can name the view that failed.
    missingId: {
      id = R.id.icBackButton;
      ImageView icBackButton = ViewBindings.findChildViewById(rootView, id);
      if (icBackButton == null) {
        break missingId;
      }
      // main is obtained by casting the root, not by searching for it. A non-LinearLayout root
      // throws ClassCastException here, before the remaining lookups run.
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
      id = R.id.tvNoResults;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }
      return new ClockCurrenrySelectorBinding((LinearLayout) rootView, icBackButton, main, rvCurrencies, searchView, tvNoResults);
    }
    // The exception message carries the full resource name, for example one ending in
    // id/searchView when only the search view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
