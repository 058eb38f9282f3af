/*
 * Supplies an OkHttpClient built by NetModule.providesCacheOkHttpClientV3 from a Cache, an
 * Interceptor and the Application. The module and three providers are fixed at construction. get()
 * resolves the providers in argument order and calls the module each time, so this class keeps no
 * client. A null result from the module fails with an exception instead of being injected.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvidesCacheOkHttpClientV3Factory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidesCacheOkHttpClientV3Factory(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // The cache is resolved first, then the interceptor, then the application. A provider that
    // throws stops the build before the module is reached.
    return providesCacheOkHttpClientV3(module, cacheProvider.get(), interceptorProvider.get(), applicationProvider.get());
  }

  /**
   * Holds the providers unresolved, so no cache, interceptor or client exists until get() runs.
   */
  public static NetModule_ProvidesCacheOkHttpClientV3Factory create(NetModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidesCacheOkHttpClientV3Factory(module, cacheProvider, interceptorProvider, applicationProvider);
  }

  public static OkHttpClient providesCacheOkHttpClientV3(NetModule instance, Cache cache,
      Interceptor cacheInterceptorV3, Application application) {
    // The interceptor argument is passed to the module as cacheInterceptorV3. A null client makes
    // checkNotNull throw with this message.
    return Preconditions.checkNotNull(instance.providesCacheOkHttpClientV3(cache, cacheInterceptorV3, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
