/*
 * Dagger members injector that fills two fields of an IterableJobIntentService. injectMembers
 * pulls one value from each held provider and passes it to the matching static inject method,
 * which assigns the field directly. The static methods can also be called alone to set a single
 * field. Because providers are stored rather than values, each injectMembers call queries both
 * providers again.
 */
package com.melvovan.Services;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.iterable.IterableRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IterableJobIntentService_MembersInjector implements MembersInjector<IterableJobIntentService> {
  private final Provider<IterableRepositoryImpl> iterableRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public IterableJobIntentService_MembersInjector(Provider<IterableRepositoryImpl> iterableRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.iterableRepositoryProvider = iterableRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<IterableJobIntentService> create(Provider<IterableRepositoryImpl> iterableRepositoryProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new IterableJobIntentService_MembersInjector(iterableRepositoryProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(IterableJobIntentService instance) {
    // The repository is assigned before the preference manager, and both providers are queried
    // here, at injection time, not when the injector is built.
    injectIterableRepository(instance, iterableRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectIterableRepository(IterableJobIntentService instance,
      IterableRepositoryImpl iterableRepository) {
    // This is a direct field write, so the field must stay non-private for this class to compile.
    instance.iterableRepository = iterableRepository;
  }

  public static void injectPreferenceManager(IterableJobIntentService instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
