/*
 * Wraps the one action from the dua child screen to the dua detail screen in an argument-free
 * ActionOnlyNavDirections for the navigation controller.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class DuaChildFragmentDirections {
  private DuaChildFragmentDirections() {
  }

  public static NavDirections actionDuaChildFragmentToDuaDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_duaChildFragment_to_duaDetailFragment);
  }
}
