/*
 * Gives typed access to the fifteen child views of the fragment_currencyexchange layout and to its
 * RelativeLayout root. inflate builds the tree and passes the root to bind. bind looks up every
 * child id and only then calls the private constructor, so a binding never holds a missing view.
 * The fields are final, so a new tree needs a new binding.
 */
package com.obvorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvorix.R;

public final class FragmentCurrencyexchangeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the passed root to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout FromCurrencySelect;

  @NonNull
  public final LinearLayout ToCurrencySelect;

  /**
   * A separate RelativeLayout inside the tree, not the root held in rootView.
   */
  @NonNull
  public final RelativeLayout TopView;

  /**
   * Typed as AppCompatButton, so the view with this id in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnConvert;

  @NonNull
  public final AppCompatButton btnSwitch;

  @NonNull
  public final EditText etFromCurrency;

  @NonNull
  public final EditText etToCurrency;

  @NonNull
  public final ImageView icBackButton;

  @NonNull
  public final ImageView ivFromCountry;

  @NonNull
  public final ImageView ivToCountry;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvFromAbbrev;

  @NonNull
  public final TextView tvFromCurrName;

  @NonNull
  public final TextView tvToAbbrev;

  @NonNull
  public final TextView tvToCurrName;

  /**
   * Reached only from bind, after each argument has been looked up.
   */
  private FragmentCurrencyexchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout FromCurrencySelect, @NonNull LinearLayout ToCurrencySelect,
      @NonNull RelativeLayout TopView, @NonNull AppCompatButton btnConvert,
      @NonNull AppCompatButton btnSwitch, @NonNull EditText etFromCurrency,
      @NonNull EditText etToCurrency, @NonNull ImageView icBackButton,
      @NonNull ImageView ivFromCountry, @NonNull ImageView ivToCountry,
      @NonNull TextView tvActivityName, @NonNull TextView tvFromAbbrev,
      @NonNull TextView tvFromCurrName, @NonNull TextView tvToAbbrev,
      @NonNull TextView tvToCurrName) {
    this.rootView = rootView;
    this.FromCurrencySelect = FromCurrencySelect;
    this.ToCurrencySelect = ToCurrencySelect;
    this.TopView = TopView;
    this.btnConvert = btnConvert;
    this.btnSwitch = btnSwitch;
    this.etFromCurrency = etFromCurrency;
    this.etToCurrency = etToCurrency;
    this.icBackButton = icBackButton;
    this.ivFromCountry = ivFromCountry;
    this.ivToCountry = ivToCountry;
    this.tvActivityName = tvActivityName;
    this.tvFromAbbrev = tvFromAbbrev;
    this.tvFromCurrName = tvFromCurrName;
    this.tvToAbbrev = tvToAbbrev;
    this.tvToCurrName = tvToCurrName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, leaving the caller to add the root somewhere.
   */
  @NonNull
  public static FragmentCurrencyexchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at addView, so parent is required in that case.
   */
  @NonNull
  public static FragmentCurrencyexchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the root gets layout params from parent without being added
    // twice; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_currencyexchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyexchangeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path. The return at its end runs only
    // when all fifteen views were found.
    missingId: {
      id = R.id.FromCurrencySelect;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class with this id throws ClassCastException here rather than returning
      // null.
      LinearLayout FromCurrencySelect = ViewBindings.findChildViewById(rootView, id);
      if (FromCurrencySelect == null) {
        break missingId;
      }

      id = R.id.ToCurrencySelect;
      LinearLayout ToCurrencySelect = ViewBindings.findChildViewById(rootView, id);
      if (ToCurrencySelect == null) {
        break missingId;
      }

      // Lookups run top to bottom. With FromCurrencySelect and ToCurrencySelect present but
      // TopView absent, id is R.id.TopView at the break, and the later twelve ids are never tried.
      id = R.id.TopView;
      RelativeLayout TopView = ViewBindings.findChildViewById(rootView, id);
      if (TopView == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      AppCompatButton btnConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      AppCompatButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.etFromCurrency;
      EditText etFromCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etFromCurrency == null) {
        break missingId;
      }

      id = R.id.etToCurrency;
      EditText etToCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etToCurrency == null) {
        break missingId;
      }

      id = R.id.icBackButton;
      ImageView icBackButton = ViewBindings.findChildViewById(rootView, id);
      if (icBackButton == null) {
        break missingId;
      }

      id = R.id.ivFromCountry;
      ImageView ivFromCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivFromCountry == null) {
        break missingId;
      }

      id = R.id.ivToCountry;
      ImageView ivToCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivToCountry == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvFromAbbrev;
      TextView tvFromAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAbbrev == null) {
        break missingId;
      }

      id = R.id.tvFromCurrName;
      TextView tvFromCurrName = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCurrName == null) {
        break missingId;
      }

      id = R.id.tvToAbbrev;
      TextView tvToAbbrev = ViewBindings.findChildViewById(rootView, id);
      if (tvToAbbrev == null) {
        break missingId;
      }

      id = R.id.tvToCurrName;
      TextView tvToCurrName = ViewBindings.findChildViewById(rootView, id);
      if (tvToCurrName == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws.
      return new FragmentCurrencyexchangeBinding((RelativeLayout) rootView, FromCurrencySelect,
          ToCurrencySelect, TopView, btnConvert, btnSwitch, etFromCurrency, etToCurrency,
          icBackButton, ivFromCountry, ivToCountry, tvActivityName, tvFromAbbrev, tvFromCurrName,
          tvToAbbrev, tvToCurrName);
    }
    // id holds the failed lookup's id, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned when any view is missing; this exception carries the first missing
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
