/*
 * Wraps the action from the hadees child screen to the hadees detail screen as argument-free
 * NavDirections built from its R.id action id.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class HadeesChildFragmentDirections {
  private HadeesChildFragmentDirections() {
  }

  public static NavDirections actionHadeesChildFragmentToHadeesDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_hadeesChildFragment_to_hadeesDetailFragment);
  }
}
