/*
 * Supplies a CommsPreferenceApi to Dagger by calling CommsApiModule.providesCommsPreferenceApi
 * with an OkHttpClient taken from a provider. The module and both providers are stored when the
 * factory is made. The client is resolved again each time get runs. The static proxy lets callers
 * that already hold the module and a client get the same null-checked result without creating a
 * factory.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommsApiModule_ProvidesCommsPreferenceApiFactory
    implements Factory<CommsPreferenceApi> {
  /**
   * Every get call delegates to this one module instance; the factory itself keeps no built API
   * object.
   */
  private final CommsApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommsApiModule_ProvidesCommsPreferenceApiFactory(
      CommsApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CommsPreferenceApi get() {
    // The client provider is read only at this point (the Koin module method takes no Context). A null
    // result is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providesCommsPreferenceApi(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommsApiModule_ProvidesCommsPreferenceApiFactory create(
      CommsApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // Construction only; the providers are not read until get runs.
    return new CommsApiModule_ProvidesCommsPreferenceApiFactory(
        module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@code CommsApiModule.providesCommsPreferenceApi()}. */
  public static CommsPreferenceApi providesCommsPreferenceApi(
      CommsApiModule instance, Context context, OkHttpClient okHttpClient) {
    // Applies the same null rejection as get, so a null from the module surfaces as a
    // NullPointerException on this path too.
    return Preconditions.checkNotNull(
        instance.providesCommsPreferenceApi(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
