/*
 * Supplies a DataScienceApiInterface by delegating to
 * DataScienceApiModule.providesDataScienceApiInterface with an OkHttpClient from its provider. The
 * class keeps the module and two providers from construction. get() resolves those providers and
 * invokes the module anew on each call, so sharing one interface instance must be arranged by
 * whatever wires this factory. A null return fails fast.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataScienceApiModule_ProvidesDataScienceApiInterfaceFactory implements Factory<DataScienceApiInterface> {
  private final DataScienceApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataScienceApiModule_ProvidesDataScienceApiInterfaceFactory(DataScienceApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public DataScienceApiInterface get() {
    // Each call builds through the module again; no result is remembered between calls.
    return providesDataScienceApiInterface(module, contextProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Wraps the providers unresolved, so building this factory does not build its dependencies.
   */
  public static DataScienceApiModule_ProvidesDataScienceApiInterfaceFactory create(
      DataScienceApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataScienceApiModule_ProvidesDataScienceApiInterfaceFactory(module, contextProvider, okHttpClientProvider);
  }

  public static DataScienceApiInterface providesDataScienceApiInterface(DataScienceApiModule instance,
      Context context, OkHttpClient okHttpClient) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesDataScienceApiInterface(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
