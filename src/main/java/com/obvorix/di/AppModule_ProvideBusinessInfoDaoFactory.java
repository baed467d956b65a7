package com.obvorix.di;

import com.obvorix.db.AppDao;
import com.obvorix.db.QiblaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDao from a QiblaDatabase. Each get() looks up the database provider again before
 * asking the module.
 */
public final class AppModule_ProvideBusinessInfoDaoFactory implements Factory<AppDao> {
  private final Provider<QiblaDatabase> qiblaDatabaseProvider;

  public AppModule_ProvideBusinessInfoDaoFactory(Provider<QiblaDatabase> qiblaDatabaseProvider) {
    this.qiblaDatabaseProvider = qiblaDatabaseProvider;
  }

  @Override
  public AppDao get() {
    return provideBusinessInfoDao(qiblaDatabaseProvider.get());
  }

  public static AppModule_ProvideBusinessInfoDaoFactory create(
      Provider<QiblaDatabase> qiblaDatabaseProvider) {
    return new AppModule_ProvideBusinessInfoDaoFactory(qiblaDatabaseProvider);
  }

  public static AppDao provideBusinessInfoDao(QiblaDatabase qiblaDatabase) {
    // Throws if the module returns null, so injected classes never hold a null AppDao.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBusinessInfoDao(qiblaDatabase));
  }
}
