/*
 * Offers the three argument-free actions leading from the Quran screen to the all-para, dua detail
 * and surah detail screens.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class QuranFragmentDirections {
  /**
   * Private constructor: the class is never instantiated, and each factory returns a new object
   * per call.
   */
  private QuranFragmentDirections() {
  }

  public static NavDirections actionQuranFragmentToAllParaFragment() {
    return new ActionOnlyNavDirections(R.id.action_quranFragment_to_allParaFragment);
  }

  public static NavDirections actionQuranFragmentToDuaDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_quranFragment_to_duaDetailFragment);
  }

  public static NavDirections actionQuranFragmentToSurahDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_quranFragment_to_surahDetailFragment);
  }
}
