/*
 * Builds an IterableRepositoryImpl through RepositoryJavaModule.providesIterableRepositoryImpl
 * from an IterableApiInterface and a PreferenceManager, each taken from its own provider. The
 * constructor stores the module and both providers unchanged. Only get() touches the providers,
 * and the static helper adds the non-null check on the module's result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesIterableRepositoryImplFactory
    implements Factory<IterableRepositoryImpl> {
  private final RepositoryJavaModule module;

  private final Provider<IterableApiInterface> iterableApiProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RepositoryJavaModule_ProvidesIterableRepositoryImplFactory(
      RepositoryJavaModule module,
      Provider<IterableApiInterface> iterableApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.iterableApiProvider = iterableApiProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Java evaluates arguments left to right, so iterableApiProvider.get() runs before
   * preferenceManagerProvider.get(). If the first call throws, the preference provider is never
   * asked.
   */
  @Override
  public IterableRepositoryImpl get() {
    return providesIterableRepositoryImpl(
        module, iterableApiProvider.get(), preferenceManagerProvider.get());
  }

  public static RepositoryJavaModule_ProvidesIterableRepositoryImplFactory create(
      RepositoryJavaModule module,
      Provider<IterableApiInterface> iterableApiProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RepositoryJavaModule_ProvidesIterableRepositoryImplFactory(
        module, iterableApiProvider, preferenceManagerProvider);
  }

  /**
   * Both arguments go straight to the module in the same order, API interface first, then
   * preferences, with no transformation.
   */
  public static IterableRepositoryImpl providesIterableRepositoryImpl(
      RepositoryJavaModule instance,
      IterableApiInterface iterableApi,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(
        instance.providesIterableRepositoryImpl(iterableApi, preferenceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
