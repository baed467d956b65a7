/*
 * Exposes the action from the duaFragment2 destination to the dua child screen as argument-free
 * NavDirections, so callers need not reference R.id directly.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class DuaFragmentDirections {
  private DuaFragmentDirections() {
  }

  public static NavDirections actionDuaFragment2ToDuaChildFragment() {
    return new ActionOnlyNavDirections(R.id.action_duaFragment2_to_duaChildFragment);
  }
}
