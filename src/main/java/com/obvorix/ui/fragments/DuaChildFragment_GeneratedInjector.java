package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill DuaChildFragment's injected members.
 */
public interface DuaChildFragment_GeneratedInjector {
  void injectDuaChildFragment(DuaChildFragment duaChildFragment);
}
