package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill DuaFragment's injected members.
 */
public interface DuaFragment_GeneratedInjector {
  void injectDuaFragment(DuaFragment duaFragment);
}
