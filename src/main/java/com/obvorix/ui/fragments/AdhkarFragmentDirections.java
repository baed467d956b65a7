/*
 * Builds argument-free navigation requests for the four actions leading out of the Adhkar screen;
 * each static method wraps one R.id action id in a new ActionOnlyNavDirections, which a caller
 * hands to the navigation controller.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class AdhkarFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private AdhkarFragmentDirections() {
  }

  public static NavDirections actionAdhkarFragmentToTasbeehFragment() {
    return new ActionOnlyNavDirections(R.id.action_adhkarFragment_to_tasbeehFragment);
  }

  public static NavDirections actionAdhkarFragmentToDuaDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_adhkarFragment_to_duaDetailFragment);
  }

  public static NavDirections actionAdhkarFragmentToNameFragment() {
    return new ActionOnlyNavDirections(R.id.action_adhkarFragment_to_nameFragment);
  }

  public static NavDirections actionAdhkarFragmentToDailyAdhkarFragment() {
    return new ActionOnlyNavDirections(R.id.action_adhkarFragment_to_dailyAdhkarFragment);
  }
}
