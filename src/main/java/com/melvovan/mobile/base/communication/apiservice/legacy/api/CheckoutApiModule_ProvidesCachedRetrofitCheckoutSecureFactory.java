/*
 * Produces the cached checkout service typed SecureCheckoutApiInterface. get reads a Context and
 * an OkHttpClient from its providers and passes them to the static method. That method asks
 * CheckoutApiModule for the service built from the client and rejects a null result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureFactory implements Factory<SecureCheckoutApiInterface> {
  private final CheckoutApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureFactory(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing is kept between calls. Every get reads both providers again and asks the module for a
   * fresh result.
   */
  @Override
  public SecureCheckoutApiInterface get() {
    return providesCachedRetrofitCheckoutSecure(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureFactory create(
      CheckoutApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CheckoutApiModule_ProvidesCachedRetrofitCheckoutSecureFactory(module, contextProvider, okHttpClientProvider);
  }

  public static SecureCheckoutApiInterface providesCachedRetrofitCheckoutSecure(
      CheckoutApiModule instance, Context context, OkHttpClient okHttpClient) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches whoever injected the service.
    return Preconditions.checkNotNull(instance.providesCachedRetrofitCheckoutSecure(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
