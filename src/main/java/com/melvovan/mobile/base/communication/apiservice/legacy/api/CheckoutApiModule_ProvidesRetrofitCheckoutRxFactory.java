/*
 * Produces the CheckoutapiInterface service. get reads a Context and an OkHttpClient from the
 * providers and passes them to the static method, which asks CheckoutApiModule for the Rx checkout
 * service built from that client and refuses a null result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CheckoutapiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CheckoutApiModule_ProvidesRetrofitCheckoutRxFactory implements Factory<CheckoutapiInterface> {
  private final CheckoutApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutApiModule_ProvidesRetrofitCheckoutRxFactory(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * No result is cached here. Every get asks both providers again and calls the module once more.
   */
  @Override
  public CheckoutapiInterface get() {
    return providesRetrofitCheckoutRx(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static CheckoutApiModule_ProvidesRetrofitCheckoutRxFactory create(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CheckoutApiModule_ProvidesRetrofitCheckoutRxFactory(module, contextProvider, okHttpClientProvider);
  }

  public static CheckoutapiInterface providesRetrofitCheckoutRx(CheckoutApiModule instance,
      Context context, OkHttpClient okHttpClient) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.providesRetrofitCheckoutRx(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
