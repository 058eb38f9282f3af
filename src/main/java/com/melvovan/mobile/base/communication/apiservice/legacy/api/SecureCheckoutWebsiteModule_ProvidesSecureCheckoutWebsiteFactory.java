/*
 * Supplies a SecureCheckoutWebsiteInterface by asking
 * SecureCheckoutWebsiteModule.providesSecureCheckoutWebsite to build it around an OkHttpClient. On
 * every call, get() resolves a Context and an OkHttpClient from their providers and passes both to
 * the static helper. The helper makes the module call and throws a NullPointerException if it
 * returns null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SecureCheckoutWebsiteModule_ProvidesSecureCheckoutWebsiteFactory
    implements Factory<SecureCheckoutWebsiteInterface> {
  private final SecureCheckoutWebsiteModule module;

  private final Provider<Context> contextProvider;

  /**
   * The HTTP client comes from this provider, so its settings are fixed wherever OkHttpClient is
   * bound, not in this factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public SecureCheckoutWebsiteModule_ProvidesSecureCheckoutWebsiteFactory(
      SecureCheckoutWebsiteModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureCheckoutWebsiteInterface get() {
    // The Context is resolved first and the client second, matching the helper's parameter order.
    return providesSecureCheckoutWebsite(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static SecureCheckoutWebsiteModule_ProvidesSecureCheckoutWebsiteFactory create(
      SecureCheckoutWebsiteModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new SecureCheckoutWebsiteModule_ProvidesSecureCheckoutWebsiteFactory(
        module, contextProvider, okHttpClientProvider);
  }

  public static SecureCheckoutWebsiteInterface providesSecureCheckoutWebsite(
      SecureCheckoutWebsiteModule instance, Context context, OkHttpClient okHttpClient) {
    // The module's result is checked for null before it is returned, so get() never yields a null
    // interface.
    return Preconditions.checkNotNull(
        instance.providesSecureCheckoutWebsite(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
