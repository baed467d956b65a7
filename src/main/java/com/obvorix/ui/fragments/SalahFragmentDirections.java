/*
 * Provides the salah screen's one outgoing action, to the alarm screen, as argument-free
 * ActionOnlyNavDirections from its R.id action id.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class SalahFragmentDirections {
  private SalahFragmentDirections() {
  }

  public static NavDirections actionSalahFragmentToAlarmFragment() {
    return new ActionOnlyNavDirections(R.id.action_salahFragment_to_alarmFragment);
  }
}
