package com.obvorix.ui.activities;

/**
 * The injection component implements this to fill MainActivity's injected members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
