/*
 * Supplies the two argument-free actions from the save screen, one to the saved Quran screen and
 * one to the save dua screen, each built as a new ActionOnlyNavDirections.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class SaveFragmentDirections {
  private SaveFragmentDirections() {
  }

  public static NavDirections actionSaveFragmentToSavedQuranFragment() {
    return new ActionOnlyNavDirections(R.id.action_saveFragment_to_savedQuranFragment);
  }

  public static NavDirections actionSaveFragmentToSaveDuaFragment() {
    return new ActionOnlyNavDirections(R.id.action_saveFragment_to_saveDuaFragment);
  }
}
