/*
 * Builds argument-free NavDirections for the navigation action from the tasbeeh screen to the
 * tasbeeh counter screen.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class TasbeehFragmentDirections {
  private TasbeehFragmentDirections() {
  }

  public static NavDirections actionTasbeehFragmentToTasbeehCounterFragment() {
    // Each call returns a new object that carries only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_tasbeehFragment_to_tasbeehCounterFragment);
  }
}
