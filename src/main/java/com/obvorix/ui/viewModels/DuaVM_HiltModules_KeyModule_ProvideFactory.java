package com.obvorix.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuaVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DuaVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DuaVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DuaVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DuaVM_HiltModules_KeyModule_ProvideFactory();
  }
}
