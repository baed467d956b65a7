package com.obvorix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideRetrofitClient();
  }

  public static NetworkModule_ProvideRetrofitClientFactory create() {
    // This factory has no inputs, so every caller shares one instance, created the first time it
    // is used.
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideRetrofitClient() {
    // A null OkHttpClient from the module throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitClient());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideRetrofitClientFactory INSTANCE = new NetworkModule_ProvideRetrofitClientFactory();
  }
}
