/*
 * Collects the five argument-free actions leaving the dua main screen, toward the duaFragment2,
 * dua detail, adhkar, save and hadees screens; each call builds a fresh ActionOnlyNavDirections
 * from one R.id action id, carrying an empty argument bundle.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class DuaMainFragmentDirections {
  /**
   * No instances are created; every entry point is a static factory.
   */
  private DuaMainFragmentDirections() {
  }

  public static NavDirections actionDuaFragmentToDuaFragment2() {
    return new ActionOnlyNavDirections(R.id.action_duaFragment_to_duaFragment2);
  }

  public static NavDirections actionDuaMainFragmentToDuaDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_duaMainFragment_to_duaDetailFragment);
  }

  public static NavDirections actionDuaMainFragmentToAdhkarFragment() {
    return new ActionOnlyNavDirections(R.id.action_duaMainFragment_to_adhkarFragment);
  }

  public static NavDirections actionDuaMainFragmentToSaveFragment() {
    return new ActionOnlyNavDirections(R.id.action_duaMainFragment_to_saveFragment);
  }

  public static NavDirections actionDuaMainFragmentToHadeesFragment() {
    return new ActionOnlyNavDirections(R.id.action_duaMainFragment_to_hadeesFragment);
  }
}
