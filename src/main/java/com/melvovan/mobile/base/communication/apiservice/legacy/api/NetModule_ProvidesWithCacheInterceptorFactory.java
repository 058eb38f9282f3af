/*
 * Supplies an OkHttp Interceptor by passing a PreferenceManager from its provider to
 * NetModule.providesWithCacheInterceptor. The provider is resolved and the module called on every
 * get(). No interceptor is kept here, and a null result is rejected with an exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvidesWithCacheInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NetModule_ProvidesWithCacheInterceptorFactory(NetModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public Interceptor get() {
    // PreferenceManager is fetched lazily, only when an interceptor is requested.
    return providesWithCacheInterceptor(module, preferenceManagerProvider.get());
  }

  public static NetModule_ProvidesWithCacheInterceptorFactory create(NetModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NetModule_ProvidesWithCacheInterceptorFactory(module, preferenceManagerProvider);
  }

  public static Interceptor providesWithCacheInterceptor(NetModule instance,
      PreferenceManager preferenceManager) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesWithCacheInterceptor(preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
