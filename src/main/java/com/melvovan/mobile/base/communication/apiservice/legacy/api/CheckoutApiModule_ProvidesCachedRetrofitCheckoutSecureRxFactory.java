/*
 * Produces the cached Rx variant of the checkout service, also typed SecureCheckoutApiInterface.
 * get gathers a Context and an OkHttpClient from the providers, and the static method asks
 * CheckoutApiModule for the service made from that client.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureRxFactory implements Factory<SecureCheckoutApiInterface> {
  private final CheckoutApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureRxFactory(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * The factory holds no result of its own. Each get repeats both provider reads and the module
   * call.
   */
  @Override
  public SecureCheckoutApiInterface get() {
    return providesCachedRetrofitCheckoutSecureRx(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureRxFactory create(
      CheckoutApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureRxFactory(module, contextProvider, okHttpClientProvider);
  }

  public static SecureCheckoutApiInterface providesCachedRetrofitCheckoutSecureRx(
      CheckoutApiModule instance, Context context, OkHttpClient okHttpClient) {
    // A null from the module is turned into a NullPointerException carrying this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.providesCachedRetrofitCheckoutSecureRx(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
