package com.obvorix.ui.viewModels;

import com.obvorix.repository.PrayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalahVM_Factory implements Factory<SalahVM> {
  private final Provider<PrayerRepository> prayerRepositoryProvider;

  public SalahVM_Factory(Provider<PrayerRepository> prayerRepositoryProvider) {
    this.prayerRepositoryProvider = prayerRepositoryProvider;
  }

  @Override
  public SalahVM get() {
    return newInstance(prayerRepositoryProvider.get());
  }

  public static SalahVM_Factory create(
      Provider<PrayerRepository> prayerRepositoryProvider) {
    return new SalahVM_Factory(prayerRepositoryProvider);
  }

  public static SalahVM newInstance(PrayerRepository prayerRepository) {
    return new SalahVM(prayerRepository);
  }
}
