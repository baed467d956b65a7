/*
 * Builds argument-free NavDirections for the navigation action from the Umrah guide screen to the
 * Umrah details screen.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class UmrahGuideFragmentDirections {
  private UmrahGuideFragmentDirections() {
  }

  public static NavDirections actionUmrahGuideFragmentToUmrahDetailsFragment() {
    // Each call returns a new object that carries only the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_umrahGuideFragment_to_umrahDetailsFragment);
  }
}
