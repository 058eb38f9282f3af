/*
 * Supplies a DataScienceApiInterface by delegating to
 * DataScienceApiModule.providesCacheDataScienceApiInterface with an OkHttpClient taken from its
 * provider. The module and both providers are fixed at construction. get() resolves the providers
 * and calls the module each time, so no interface instance is held here. A null result from the
 * module stops with an exception instead of reaching injected callers.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataScienceApiModule_ProvidesCacheDataScienceApiInterfaceFactory implements Factory<DataScienceApiInterface> {
  private final DataScienceApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataScienceApiModule_ProvidesCacheDataScienceApiInterfaceFactory(DataScienceApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DataScienceApiInterface get() {
    // Providers are resolved only here, not in the constructor, so the client and context are
    // obtained lazily, once per request.
    return providesCacheDataScienceApiInterface(module, contextProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Static entry that wraps the module and providers without resolving anything yet.
   */
  public static DataScienceApiModule_ProvidesCacheDataScienceApiInterfaceFactory create(
      DataScienceApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataScienceApiModule_ProvidesCacheDataScienceApiInterfaceFactory(module, contextProvider, okHttpClientProvider);
  }

  public static DataScienceApiInterface providesCacheDataScienceApiInterface(DataScienceApiModule instance,
      Context context, OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(instance.providesCacheDataScienceApiInterface(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
