/*
 * Supplies a SecureSuggestionApiInterface from
 * SuggestionApiModule.providesRetrofitSuggestionApiSecure, built around an OkHttpClient. get()
 * resolves a Context and a client from the stored providers, then delegates to the static helper.
 * The helper returns the module's result only after confirming it is not null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SuggestionApiModule_ProvidesRetrofitSuggestionApiSecureFactory
    implements Factory<SecureSuggestionApiInterface> {
  private final SuggestionApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read only inside get(), so the client is not created until the first interface is requested.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SuggestionApiModule_ProvidesRetrofitSuggestionApiSecureFactory(
      SuggestionApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureSuggestionApiInterface get() {
    // Provider lookups run in argument order, Context first, then client; an exception in either
    // stops the module call.
    return providesRetrofitSuggestionApiSecure(
        module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static SuggestionApiModule_ProvidesRetrofitSuggestionApiSecureFactory create(
      SuggestionApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SuggestionApiModule_ProvidesRetrofitSuggestionApiSecureFactory(
        module, contextProvider, okHttpClientProvider);
  }

  public static SecureSuggestionApiInterface providesRetrofitSuggestionApiSecure(
      SuggestionApiModule instance, Context context, OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        instance.providesRetrofitSuggestionApiSecure(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
