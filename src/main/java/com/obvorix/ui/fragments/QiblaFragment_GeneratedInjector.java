package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill QiblaFragment's injected members.
 */
public interface QiblaFragment_GeneratedInjector {
  void injectQiblaFragment(QiblaFragment qiblaFragment);
}
