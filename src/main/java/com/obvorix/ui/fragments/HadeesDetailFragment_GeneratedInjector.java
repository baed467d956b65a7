package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill HadeesDetailFragment's injected members.
 */
public interface HadeesDetailFragment_GeneratedInjector {
  void injectHadeesDetailFragment(HadeesDetailFragment hadeesDetailFragment);
}
