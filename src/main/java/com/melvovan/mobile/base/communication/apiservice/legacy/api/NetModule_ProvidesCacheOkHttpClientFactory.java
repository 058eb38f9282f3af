/*
 * Supplies an OkHttpClient built by NetModule.providesCacheOkHttpClient from a Cache, an
 * Interceptor and the Application. The three providers are held from construction and resolved in
 * get() in that order. Building a client therefore first obtains its cache and interceptor. Each
 * call invokes the module again, so no client is held here, and a null client is rejected with an
 * exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvidesCacheOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesCacheOkHttpClientFactory(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution order is cache, interceptor, application. An exception from any provider
    // propagates before the module method runs.
    return providesCacheOkHttpClient(module, cacheProvider.get(), interceptorProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so creating the factory builds no client.
   */
  public static NetModule_ProvidesCacheOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesCacheOkHttpClientFactory(module, cacheProvider, interceptorProvider, applicationProvider);
  }

  public static OkHttpClient providesCacheOkHttpClient(NetModule instance, Cache cache,
      Interceptor cacheInterceptor, Application application) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesCacheOkHttpClient(cache, cacheInterceptor, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
