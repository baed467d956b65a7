package com.obvorix.ui.fragments;

/**
 * The injection component implements this to fill SaveDuaFragment's injected members.
 */
public interface SaveDuaFragment_GeneratedInjector {
  void injectSaveDuaFragment(SaveDuaFragment saveDuaFragment);
}
