package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill AdhkarFragment's injected members.
 */
public interface AdhkarFragment_GeneratedInjector {
  void injectAdhkarFragment(AdhkarFragment adhkarFragment);
}
