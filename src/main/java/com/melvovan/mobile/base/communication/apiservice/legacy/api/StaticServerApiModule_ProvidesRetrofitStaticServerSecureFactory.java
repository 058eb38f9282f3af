/*
 * Supplies a SecureStaticServerApiInterface by calling
 * StaticServerApiModule.providesRetrofitStaticServerSecure with an OkHttpClient. The factory holds
 * the module plus providers for a Context and a client. get() resolves both providers on every
 * call and delegates to the static helper, which performs the module call and the null check.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StaticServerApiModule_ProvidesRetrofitStaticServerSecureFactory
    implements Factory<SecureStaticServerApiInterface> {
  private final StaticServerApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * Whatever client this provider returns is handed unchanged to the module method.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public StaticServerApiModule_ProvidesRetrofitStaticServerSecureFactory(
      StaticServerApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing is cached: each call resolves both providers again and asks the module for a new
   * result.
   */
  @Override
  public SecureStaticServerApiInterface get() {
    return providesRetrofitStaticServerSecure(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static StaticServerApiModule_ProvidesRetrofitStaticServerSecureFactory create(
      StaticServerApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new StaticServerApiModule_ProvidesRetrofitStaticServerSecureFactory(
        module, contextProvider, okHttpClientProvider);
  }

  public static SecureStaticServerApiInterface providesRetrofitStaticServerSecure(
      StaticServerApiModule instance, Context context, OkHttpClient okHttpClient) {
    // A null from the module raises a NullPointerException with the message below instead of
    // passing null on.
    return Preconditions.checkNotNull(
        instance.providesRetrofitStaticServerSecure(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
