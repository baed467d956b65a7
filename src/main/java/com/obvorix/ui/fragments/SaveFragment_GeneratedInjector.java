package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill SaveFragment's injected members.
 */
public interface SaveFragment_GeneratedInjector {
  void injectSaveFragment(SaveFragment saveFragment);
}
