/*
 * Supplies an OkHttpClient from NetModule.providesWebsiteOkHttpClient, given a Cache, an
 * Interceptor and the Application. The providers are kept from construction and resolved in
 * argument order whenever get() is called. The module builds a new client on each request, since
 * this class stores none. A null client is rejected with an exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvidesWebsiteOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesWebsiteOkHttpClientFactory(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved first, then the interceptor, then the application. An exception from
    // any of them propagates before the module runs.
    return providesWebsiteOkHttpClient(module, cacheProvider.get(), interceptorProvider.get(), applicationProvider.get());
  }

  /**
   * Stores the providers unresolved, deferring their construction to get().
   */
  public static NetModule_ProvidesWebsiteOkHttpClientFactory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesWebsiteOkHttpClientFactory(module, cacheProvider, interceptorProvider, applicationProvider);
  }

  public static OkHttpClient providesWebsiteOkHttpClient(NetModule instance, Cache cache,
      Interceptor withWebCacheInterceptor, Application application) {
    // The interceptor is handed to the module as withWebCacheInterceptor. A null result makes
    // checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.providesWebsiteOkHttpClient(cache, withWebCacheInterceptor, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
