package com.obvorix.di;

import com.obvorix.db.AlarmDao;
import com.obvorix.db.QiblaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlarmDao from a QiblaDatabase. Each get() looks up the database provider again before
 * asking the module.
 */
public final class AppModule_ProvideReminderDaoFactory implements Factory<AlarmDao> {
  private final Provider<QiblaDatabase> qiblaDatabaseProvider;

  public AppModule_ProvideReminderDaoFactory(Provider<QiblaDatabase> qiblaDatabaseProvider) {
    this.qiblaDatabaseProvider = qiblaDatabaseProvider;
  }

  @Override
  public AlarmDao get() {
    return provideReminderDao(qiblaDatabaseProvider.get());
  }

  public static AppModule_ProvideReminderDaoFactory create(
      Provider<QiblaDatabase> qiblaDatabaseProvider) {
    return new AppModule_ProvideReminderDaoFactory(qiblaDatabaseProvider);
  }

  public static AlarmDao provideReminderDao(QiblaDatabase qiblaDatabase) {
    // Throws if the module returns null, so injected classes never hold a null AlarmDao.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderDao(qiblaDatabase));
  }
}
