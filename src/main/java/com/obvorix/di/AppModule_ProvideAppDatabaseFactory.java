package com.obvorix.di;

import android.content.Context;

import com.obvorix.db.QiblaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the QiblaDatabase from a Context and its callback. Each get() calls the module again,
 * so one shared database relies on the caller caching the result.
 */
public final class AppModule_ProvideAppDatabaseFactory implements Factory<QiblaDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<QiblaDatabase.QiblaDatabaseCallback> callbackProvider;

  public AppModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider,
      Provider<QiblaDatabase.QiblaDatabaseCallback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public QiblaDatabase get() {
    return provideAppDatabase(contextProvider.get(), callbackProvider.get());
  }

  public static AppModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider,
      Provider<QiblaDatabase.QiblaDatabaseCallback> callbackProvider) {
    return new AppModule_ProvideAppDatabaseFactory(contextProvider, callbackProvider);
  }

  public static QiblaDatabase provideAppDatabase(Context context,
      QiblaDatabase.QiblaDatabaseCallback callback) {
    // The module result is checked for null here, so a null database throws at injection instead
    // of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppDatabase(context, callback));
  }
}
