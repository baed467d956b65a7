package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill HadeesFragment's injected members.
 */
public interface HadeesFragment_GeneratedInjector {
  void injectHadeesFragment(HadeesFragment hadeesFragment);
}
