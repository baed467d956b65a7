/*
 * Supplies the single navigation action from the categories search screen to the route screen,
 * carrying no arguments, as an ActionOnlyNavDirections built from its R.id action id.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class CategoriesSearchFragmentDirections {
  private CategoriesSearchFragmentDirections() {
  }

  public static NavDirections actionCategoriesSearchFragmentToRouteFragment() {
    return new ActionOnlyNavDirections(R.id.action_categoriesSearchFragment_to_routeFragment);
  }
}
