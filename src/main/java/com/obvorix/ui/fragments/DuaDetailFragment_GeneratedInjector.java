package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill DuaDetailFragment's injected members.
 */
public interface DuaDetailFragment_GeneratedInjector {
  void injectDuaDetailFragment(DuaDetailFragment duaDetailFragment);
}
