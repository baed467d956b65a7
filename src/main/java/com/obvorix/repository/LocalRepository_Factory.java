package com.obvorix.repository;

import com.obvorix.db.AppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LocalRepository around the AppDao the provider returns.
 */
public final class LocalRepository_Factory implements Factory<LocalRepository> {
  private final Provider<AppDao> appDaoProvider;

  public LocalRepository_Factory(Provider<AppDao> appDaoProvider) {
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public LocalRepository get() {
    return newInstance(appDaoProvider.get());
  }

  public static LocalRepository_Factory create(Provider<AppDao> appDaoProvider) {
    return new LocalRepository_Factory(appDaoProvider);
  }

  /**
   * The AppDao is passed through as given, with no null check.
   */
  public static LocalRepository newInstance(AppDao appDao) {
    return new LocalRepository(appDao);
  }
}
