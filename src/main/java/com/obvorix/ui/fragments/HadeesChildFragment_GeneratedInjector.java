package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill HadeesChildFragment's injected members.
 */
public interface HadeesChildFragment_GeneratedInjector {
  void injectHadeesChildFragment(HadeesChildFragment hadeesChildFragment);
}
