package com.obvorix.repository;

import com.obvorix.db.LocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PrayerRepository, looking up both data sources again, so sharing one
 * instance relies on the caller.
 */
public final class PrayerRepository_Factory implements Factory<PrayerRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public PrayerRepository_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public PrayerRepository get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static PrayerRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new PrayerRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static PrayerRepository newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    // Calls the constructor directly with remote first, then local. Neither source is checked for
    // null.
    return new PrayerRepository(remoteDataSource, localDataSource);
  }
}
