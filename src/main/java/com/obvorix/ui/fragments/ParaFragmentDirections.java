/*
 * Provides the para screen's single outgoing action, to the Quran reading screen, as argument-free
 * ActionOnlyNavDirections.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class ParaFragmentDirections {
  private ParaFragmentDirections() {
  }

  public static NavDirections actionParaFragmentToQuranReadingFragment() {
    return new ActionOnlyNavDirections(R.id.action_paraFragment_to_quranReadingFragment);
  }
}
