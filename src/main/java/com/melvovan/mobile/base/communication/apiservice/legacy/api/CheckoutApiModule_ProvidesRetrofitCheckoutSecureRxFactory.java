/*
 * Supplies a SecureCheckoutApiInterface to Dagger by delegating to
 * CheckoutApiModule.providesRetrofitCheckoutSecureRx with an OkHttpClient pulled from a provider.
 * The providers and module are fixed at construction. Nothing is cached here, so the client lookup
 * and the module call happen on every get. The static proxy offers the same call and null
 * rejection for callers holding the module and client directly.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CheckoutApiModule_ProvidesRetrofitCheckoutSecureRxFactory implements Factory<SecureCheckoutApiInterface> {
  /**
   * Shared by every get call; the factory holds no result of its own, so any reuse of the built
   * interface depends on this module.
   */
  private final CheckoutApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutApiModule_ProvidesRetrofitCheckoutSecureRxFactory(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureCheckoutApiInterface get() {  
    // Each call resolves the client provider (the Koin module method takes no Context) and builds a
    // new result unless the module caches one. A
    // null return fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.providesRetrofitCheckoutSecureRx(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just constructs the factory; it leaves resolving the providers to get.
   */
  public static CheckoutApiModule_ProvidesRetrofitCheckoutSecureRxFactory create(CheckoutApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new CheckoutApiModule_ProvidesRetrofitCheckoutSecureRxFactory(module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@code CheckoutApiModule.providesRetrofitCheckoutSecureRx()}. */
  public static SecureCheckoutApiInterface providesRetrofitCheckoutSecureRx(CheckoutApiModule instance, Context context, OkHttpClient okHttpClient) {  
    // Mirrors get: the module's result passes through unchanged unless it is null, which raises a
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesRetrofitCheckoutSecureRx(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
