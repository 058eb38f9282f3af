/*
 * Supplies an OkHttpClient from NetModule.providesOkHttpClient, given a Cache, an Interceptor and
 * the Application. The providers are stored at construction and resolved on every get() in that
 * order. The module therefore receives freshly resolved dependencies for each client it builds.
 * Nothing is cached here, and a null client is turned into an exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesOkHttpClientFactory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves cache, interceptor and application before invoking the module. Sharing
    // one client depends on scoping outside this class.
    return providesOkHttpClient(module, cacheProvider.get(), interceptorProvider.get(), applicationProvider.get());
  }

  /**
   * Creates the factory with unresolved providers, deferring all construction to get().
   */
  public static NetModule_ProvidesOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesOkHttpClientFactory(module, cacheProvider, interceptorProvider, applicationProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetModule instance, Cache cache,
      Interceptor withCacheInterceptor, Application application) {
    // The interceptor reaches the module as withCacheInterceptor. A null return makes checkNotNull
    // throw with this message.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(cache, withCacheInterceptor, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
