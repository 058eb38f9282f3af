/*
 * Supplies IterableApiInterface by passing an OkHttpClient from its provider to
 * IterableApiJavaModule.providesIterableApiService. Only the provider is stored. The client is
 * fetched and the module called on every get(), and a null result raises an exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class IterableApiJavaModule_ProvidesIterableApiServiceFactory implements Factory<IterableApiInterface> {
  private final IterableApiJavaModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public IterableApiJavaModule_ProvidesIterableApiServiceFactory(IterableApiJavaModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IterableApiInterface get() {
    // The client is resolved at call time, so its construction is deferred until an interface is
    // requested.
    return providesIterableApiService(module, okHttpClientProvider.get());
  }

  public static IterableApiJavaModule_ProvidesIterableApiServiceFactory create(
      IterableApiJavaModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new IterableApiJavaModule_ProvidesIterableApiServiceFactory(module, okHttpClientProvider);
  }

  public static IterableApiInterface providesIterableApiService(IterableApiJavaModule instance,
      OkHttpClient okHttpClient) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesIterableApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
