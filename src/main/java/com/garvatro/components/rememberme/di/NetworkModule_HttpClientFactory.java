/*
 * Builds an OkHttpClient by passing the HttpLoggingInterceptor from its provider to
 * NetworkModule.httpClient. The client factories for the three APIs in this package consume the
 * result.
 */
package com.garvatro.components.rememberme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public NetworkModule_HttpClientFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is fetched fresh on each call, so any scoping of it is decided by the
    // provider passed in.
    return httpClient(module, interceptorProvider.get());
  }

  public static NetworkModule_HttpClientFactory create(NetworkModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new NetworkModule_HttpClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient httpClient(NetworkModule instance,
      HttpLoggingInterceptor interceptor) {
    // A null client from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.httpClient(interceptor));
  }
}
