/*
 * Builds a SearchRepositoryImpl from three providers: preferences, an Android context and the
 * suggestion API. get() calls each provider every time it runs and passes the results to
 * newInstance. Whether callers share one repository therefore depends on how these providers and
 * this factory are scoped. newInstance lets code that already holds the three dependencies build a
 * repository directly.
 */
package com.melvovan.mobile.content.search.repository;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureSuggestionApiInterface;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SecureSuggestionApiInterface> suggestionAPIProvider;

  public SearchRepositoryImpl_Factory(Provider<PreferenceManager> prefManagerProvider,
      Provider<Context> contextProvider,
      Provider<SecureSuggestionApiInterface> suggestionAPIProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.contextProvider = contextProvider;
    this.suggestionAPIProvider = suggestionAPIProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The argument order must match SearchRepositoryImpl's constructor: preferences, then context,
    // then suggestion API.
    return newInstance(prefManagerProvider.get(), contextProvider.get(), suggestionAPIProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(
      Provider<PreferenceManager> prefManagerProvider, Provider<Context> contextProvider,
      Provider<SecureSuggestionApiInterface> suggestionAPIProvider) {
    return new SearchRepositoryImpl_Factory(prefManagerProvider, contextProvider, suggestionAPIProvider);
  }

  public static SearchRepositoryImpl newInstance(PreferenceManager prefManager, Context context,
      SecureSuggestionApiInterface suggestionAPI) {
    return new SearchRepositoryImpl(prefManager, context, suggestionAPI);
  }
}
