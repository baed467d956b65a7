package com.obvorix.ui.activities;

/**
 * The injection component implements this to fill OnBoardingActivity's injected members.
 */
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
