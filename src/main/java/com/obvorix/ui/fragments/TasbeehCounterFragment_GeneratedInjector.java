package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill TasbeehCounterFragment's injected members.
 */
public interface TasbeehCounterFragment_GeneratedInjector {
  void injectTasbeehCounterFragment(TasbeehCounterFragment tasbeehCounterFragment);
}
