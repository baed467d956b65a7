package com.obvorix.ui.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TasbeehCounterFragment_MembersInjector implements MembersInjector<TasbeehCounterFragment> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public TasbeehCounterFragment_MembersInjector(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<TasbeehCounterFragment> create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new TasbeehCounterFragment_MembersInjector(coroutineScopeProvider);
  }

  @Override
  public void injectMembers(TasbeehCounterFragment instance) {
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  public static void injectCoroutineScope(TasbeehCounterFragment instance,
      CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
