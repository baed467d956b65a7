package com.obvorix.ui.activities;

/**
 * The injection component implements this to fill SplashActivity's injected members.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
