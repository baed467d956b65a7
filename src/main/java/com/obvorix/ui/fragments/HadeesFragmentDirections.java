/*
 * Provides the hadees screen's single outgoing action, to the hadees child screen, as an
 * ActionOnlyNavDirections with no arguments.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class HadeesFragmentDirections {
  private HadeesFragmentDirections() {
  }

  public static NavDirections actionHadeesFragmentToHadeesChildFragment() {
    return new ActionOnlyNavDirections(R.id.action_hadeesFragment_to_hadeesChildFragment);
  }
}
