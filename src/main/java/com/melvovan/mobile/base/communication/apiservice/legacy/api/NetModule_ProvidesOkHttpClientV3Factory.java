/*
 * Supplies an OkHttpClient from NetModule.providesOkHttpClientV3, given a Cache, an Interceptor
 * and the Application. All three providers are held from construction and resolved on each get(),
 * in argument order. The module builds a client per call, since no instance is kept here. A null
 * result is rejected with an exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvidesOkHttpClientV3Factory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesOkHttpClientV3Factory(NetModule module, Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers resolve in the order cache, interceptor, application. Any failure among them
    // prevents the module call.
    return providesOkHttpClientV3(module, cacheProvider.get(), interceptorProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so building the factory does no network setup.
   */
  public static NetModule_ProvidesOkHttpClientV3Factory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesOkHttpClientV3Factory(module, cacheProvider, interceptorProvider, applicationProvider);
  }

  public static OkHttpClient providesOkHttpClientV3(NetModule instance, Cache cache,
      Interceptor withCacheInterceptor, Application application) {
    // The interceptor is passed on as withCacheInterceptor. checkNotNull throws a
    // NullPointerException with this message if the client is null.
    return Preconditions.checkNotNull(instance.providesOkHttpClientV3(cache, withCacheInterceptor, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
