package com.obvorix.ui.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TasbeehVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TasbeehVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TasbeehVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TasbeehVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TasbeehVM_HiltModules_KeyModule_ProvideFactory();
  }
}
