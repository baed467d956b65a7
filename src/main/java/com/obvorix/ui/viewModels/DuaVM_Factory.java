package com.obvorix.ui.viewModels;

import com.obvorix.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DuaVM_Factory implements Factory<DuaVM> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public DuaVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DuaVM get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static DuaVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new DuaVM_Factory(localRepositoryProvider);
  }

  public static DuaVM newInstance(LocalRepository localRepository) {
    return new DuaVM(localRepository);
  }
}
