package com.obvorix.ui.viewModels;

import com.obvorix.repository.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasbeehVM_Factory implements Factory<TasbeehVM> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public TasbeehVM_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public TasbeehVM get() {
    return newInstance(localRepositoryProvider.get());
  }

  public static TasbeehVM_Factory create(Provider<LocalRepository> localRepositoryProvider) {
    return new TasbeehVM_Factory(localRepositoryProvider);
  }

  public static TasbeehVM newInstance(LocalRepository localRepository) {
    return new TasbeehVM(localRepository);
  }
}
