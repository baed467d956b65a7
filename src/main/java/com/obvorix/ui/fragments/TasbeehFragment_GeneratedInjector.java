package com.obvorix.ui.fragments;

public interface TasbeehFragment_GeneratedInjector {
  void injectTasbeehFragment(TasbeehFragment tasbeehFragment);
}
