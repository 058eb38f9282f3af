/*
 * Supplies a SecureMyAccountApiInterface through
 * MyAccountApiModule.providesRetrofitMyAccountSecure. Its inputs and wiring match the cached
 * variant, and the two differ only in which module method they call. A null from the module fails
 * fast with the fixed message instead of being injected.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory implements Factory<SecureMyAccountApiInterface> {
  private final MyAccountApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory(MyAccountApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureMyAccountApiInterface get() {
    // Dependencies are pulled from the providers in declaration order on every get(), so each call
    // may produce a new interface instance.
    return providesRetrofitMyAccountSecure(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory create(
      MyAccountApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MyAccountApiModule_ProvidesRetrofitMyAccountSecureFactory(module, contextProvider, okHttpClientProvider);
  }

  /**
   * Entry point used when the caller already holds resolved values; get() routes through here, so
   * both paths share the null check.
   */
  public static SecureMyAccountApiInterface providesRetrofitMyAccountSecure(
      MyAccountApiModule instance, Context context, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providesRetrofitMyAccountSecure(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
