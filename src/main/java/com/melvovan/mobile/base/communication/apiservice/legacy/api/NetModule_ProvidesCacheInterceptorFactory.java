/*
 * Supplies an OkHttp Interceptor by passing a PreferenceManager from its provider to
 * NetModule.providesCacheInterceptor. The provider is resolved and the module called on each
 * get(), so nothing is cached here, and a null interceptor is rejected.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvidesCacheInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NetModule_ProvidesCacheInterceptorFactory(NetModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public Interceptor get() {
    // PreferenceManager is fetched only when an interceptor is requested.
    return providesCacheInterceptor(module, preferenceManagerProvider.get());
  }

  public static NetModule_ProvidesCacheInterceptorFactory create(NetModule module,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NetModule_ProvidesCacheInterceptorFactory(module, preferenceManagerProvider);
  }

  public static Interceptor providesCacheInterceptor(NetModule instance,
      PreferenceManager preferenceManager) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesCacheInterceptor(preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
