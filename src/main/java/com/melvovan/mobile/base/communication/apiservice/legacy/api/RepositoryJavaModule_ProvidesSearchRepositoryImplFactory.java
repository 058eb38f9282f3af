/*
 * Builds a SearchRepository via RepositoryJavaModule.providesSearchRepositoryImpl from three
 * inputs: a PreferenceManager, a Context and a SecureSuggestionApiInterface. The factory only
 * stores the module and the three providers. Each get() resolves the providers in that order and
 * passes the results to the static helper, which makes the module call and guards against a null
 * result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.content.search.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesSearchRepositoryImplFactory
    implements Factory<SearchRepository> {
  private final RepositoryJavaModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Resolved last in get(), so if an earlier provider throws, this one is never called.
   */
  private final Provider<SecureSuggestionApiInterface> secureSuggestionApiInterfaceProvider;

  public RepositoryJavaModule_ProvidesSearchRepositoryImplFactory(
      RepositoryJavaModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider,
      Provider<SecureSuggestionApiInterface> secureSuggestionApiInterfaceProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
    this.secureSuggestionApiInterfaceProvider = secureSuggestionApiInterfaceProvider;
  }

  /**
   * Each call makes three provider lookups, for preferences, then the Context, then the suggestion
   * interface. None of the results is kept for later calls.
   */
  @Override
  public SearchRepository get() {
    return providesSearchRepositoryImpl(
        module,
        preferenceManagerProvider.get(),
        contextProvider.get(),
        secureSuggestionApiInterfaceProvider.get());
  }

  public static RepositoryJavaModule_ProvidesSearchRepositoryImplFactory create(
      RepositoryJavaModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider,
      Provider<SecureSuggestionApiInterface> secureSuggestionApiInterfaceProvider) {
    return new RepositoryJavaModule_ProvidesSearchRepositoryImplFactory(
        module,
        preferenceManagerProvider,
        contextProvider,
        secureSuggestionApiInterfaceProvider);
  }

  /**
   * Parameters are forwarded in the same order the module method takes them, with no checks on the
   * inputs themselves.
   */
  public static SearchRepository providesSearchRepositoryImpl(
      RepositoryJavaModule instance,
      PreferenceManager preferenceManager,
      Context context,
      SecureSuggestionApiInterface secureSuggestionApiInterface) {
    // Only the module's return value is null-checked; a null result throws a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        instance.providesSearchRepositoryImpl(
            preferenceManager, context, secureSuggestionApiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
