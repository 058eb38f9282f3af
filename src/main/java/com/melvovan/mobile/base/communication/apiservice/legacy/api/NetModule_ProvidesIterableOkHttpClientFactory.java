/*
 * Supplies an OkHttpClient from NetModule.providesIterableOkHttpClient, which takes no injected
 * arguments. get() calls the module on every request and rejects a null result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvidesIterableOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvidesIterableOkHttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The module is invoked anew on each call, so no client is kept by this class.
    return providesIterableOkHttpClient(module);
  }

  public static NetModule_ProvidesIterableOkHttpClientFactory create(NetModule module) {
    return new NetModule_ProvidesIterableOkHttpClientFactory(module);
  }

  public static OkHttpClient providesIterableOkHttpClient(NetModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesIterableOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
