/*
 * Gathers the six argument-free actions leaving the qiblaFragmentNew destination, toward the umrah
 * guide, world clock, currency exchange, keyboard, categories search and route screens. Each
 * method returns a new ActionOnlyNavDirections around one R.id action id. The navigation
 * controller looks that id up from its current destination, so the action must be reachable from
 * there when navigate is called.
 */
package com.obvorix.ui.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.obvorix.R;

public class QiblaFragmentNewDirections {
  private QiblaFragmentNewDirections() {
  }

  public static NavDirections actionQiblaFragmentNewToUmrahGuideFragment() {
    return new ActionOnlyNavDirections(R.id.action_qiblaFragmentNew_to_umrahGuideFragment);
  }

  public static NavDirections actionQiblaFragmentNewToWorldClockFragment() {
    return new ActionOnlyNavDirections(R.id.action_qiblaFragmentNew_to_worldClockFragment);
  }

  public static NavDirections actionQiblaFragmentNewToCurrencyExchangeFragment() {
    return new ActionOnlyNavDirections(R.id.action_qiblaFragmentNew_to_currencyExchangeFragment);
  }

  public static NavDirections actionQiblaFragmentNewToKeyboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_qiblaFragmentNew_to_keyboardFragment);
  }

  public static NavDirections actionQiblaFragmentNewToCategoriesSearchFragment() {
    return new ActionOnlyNavDirections(R.id.action_qiblaFragmentNew_to_categoriesSearchFragment);
  }

  public static NavDirections actionQiblaFragmentNewToRouteFragment() {
    return new ActionOnlyNavDirections(R.id.action_qiblaFragmentNew_to_routeFragment);
  }
}
