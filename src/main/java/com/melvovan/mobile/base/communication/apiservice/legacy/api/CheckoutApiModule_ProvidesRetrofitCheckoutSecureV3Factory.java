/*
 * Supplies a SecureCheckoutApiInterfaceV3 to Dagger by passing an OkHttpClient from its provider
 * to CheckoutApiModule.providesRetrofitCheckoutSecureV3. The module and providers are stored at
 * construction, and every get call repeats the lookup and the module call. The static proxy
 * performs the same call and null check for callers that already hold the module and client.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CheckoutApiModule_ProvidesRetrofitCheckoutSecureV3Factory implements Factory<SecureCheckoutApiInterfaceV3> {
  private final CheckoutApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutApiModule_ProvidesRetrofitCheckoutSecureV3Factory(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureCheckoutApiInterfaceV3 get() {  
    // The client provider is read and the module method runs again on every call, because this
    // factory keeps no built instance. A null result throws a NullPointerException with the
    // message below rather than being injected.
    return Preconditions.checkNotNull(
        module.providesRetrofitCheckoutSecureV3(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; providers are not resolved here.
   */
  public static CheckoutApiModule_ProvidesRetrofitCheckoutSecureV3Factory create(CheckoutApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new CheckoutApiModule_ProvidesRetrofitCheckoutSecureV3Factory(module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@code CheckoutApiModule.providesRetrofitCheckoutSecureV3()}. */
  public static SecureCheckoutApiInterfaceV3 providesRetrofitCheckoutSecureV3(CheckoutApiModule instance, Context context, OkHttpClient okHttpClient) {  
    // Same rule as get: a null from the module fails here instead of returning.
    return Preconditions.checkNotNull(
        instance.providesRetrofitCheckoutSecureV3(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
