package com.obvorix.di;

import com.obvorix.api.PrayerService;
import com.obvorix.repository.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the PrayerService in a RemoteDataSource. Each get() fetches the service and calls the
 * module again, so reuse relies on the caller.
 */
public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<PrayerService> serviceProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(Provider<PrayerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(serviceProvider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<PrayerService> serviceProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(serviceProvider);
  }

  public static RemoteDataSource provideRemoteDataSource(PrayerService service) {
    // A null data source from the module throws here, not later in the repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(service));
  }
}
