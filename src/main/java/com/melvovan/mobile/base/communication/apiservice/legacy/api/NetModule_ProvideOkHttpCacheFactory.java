/*
 * Supplies the OkHttp Cache by delegating to NetModule.provideOkHttpCache with the Application and
 * the PreferenceManager taken from their providers. Both providers are kept from construction and
 * resolved in get() each time a Cache is requested. This class holds no Cache of its own, and a
 * null from the module is rejected with an exception.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.app.Application;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public NetModule_ProvideOkHttpCacheFactory(NetModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public Cache get() {
    // The module is invoked on every call, so keeping a single shared Cache depends on scoping
    // outside this class. Application is resolved before PreferenceManager.
    return provideOkHttpCache(module, applicationProvider.get(), preferenceManagerProvider.get());
  }

  public static NetModule_ProvideOkHttpCacheFactory create(NetModule module,
      Provider<Application> applicationProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    // Stores the providers unresolved, deferring their work to get().
    return new NetModule_ProvideOkHttpCacheFactory(module, applicationProvider, preferenceManagerProvider);
  }

  public static Cache provideOkHttpCache(NetModule instance, Application application,
      PreferenceManager preferenceManager) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideOkHttpCache(application, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
