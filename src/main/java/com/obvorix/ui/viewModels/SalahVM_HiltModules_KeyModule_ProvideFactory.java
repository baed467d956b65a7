package com.obvorix.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SalahVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalahVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SalahVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SalahVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalahVM_HiltModules_KeyModule_ProvideFactory();
  }
}
