/*
 * Supplies a SecureCheckoutApiInterface to Dagger's object graph by handing an OkHttpClient from
 * its provider to CheckoutApiModule.providesRetrofitCheckoutSecure. The constructor, or create,
 * stores the module and providers once. Each get call then reads the client provider and returns
 * whatever the module builds, rejecting null. The static proxy runs the same module call and null
 * check on arguments passed in directly, so callers need no factory instance.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CheckoutApiModule_ProvidesRetrofitCheckoutSecureFactory implements Factory<SecureCheckoutApiInterface> {
  /**
   * The module instance that does the real construction; every get call goes through this same
   * object.
   */
  private final CheckoutApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CheckoutApiModule_ProvidesRetrofitCheckoutSecureFactory(CheckoutApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureCheckoutApiInterface get() {  
    // The client is fetched again on every call (the Koin module method takes no Context) and the
    // module method runs each time. A
    // null result throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        module.providesRetrofitCheckoutSecure(okHttpClientProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the constructor; none of the providers is read until get runs.
   */
  public static CheckoutApiModule_ProvidesRetrofitCheckoutSecureFactory create(CheckoutApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {  
    return new CheckoutApiModule_ProvidesRetrofitCheckoutSecureFactory(module, contextProvider, okHttpClientProvider);
  }

  /** Proxies {@code CheckoutApiModule.providesRetrofitCheckoutSecure()}. */
  public static SecureCheckoutApiInterface providesRetrofitCheckoutSecure(CheckoutApiModule instance, Context context, OkHttpClient okHttpClient) {  
    // A null from the module is rejected here just as in get, so both paths fail the same way.
    return Preconditions.checkNotNull(
        instance.providesRetrofitCheckoutSecure(okHttpClient), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
