package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill DuaMainFragment's injected members.
 */
public interface DuaMainFragment_GeneratedInjector {
  void injectDuaMainFragment(DuaMainFragment duaMainFragment);
}
