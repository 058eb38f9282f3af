/*
 * Supplies a SecureMyAccountApiInterface through
 * MyAccountApiModule.providesCachedRetrofitMyAccountSecure, resolving its inputs from the held
 * providers each time get() runs. The static helper takes concrete values, so callers that already
 * hold them can skip the providers. A null result from the module is rejected with a
 * NullPointerException carrying the fixed message.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyAccountApiModule_ProvidesCachedRetrofitMyAccountSecureFactory implements Factory<SecureMyAccountApiInterface> {
  private final MyAccountApiModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyAccountApiModule_ProvidesCachedRetrofitMyAccountSecureFactory(MyAccountApiModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureMyAccountApiInterface get() {
    // Both providers are resolved on every call, so whether the client is shared between calls
    // depends on how those providers are scoped, not on this factory.
    return providesCachedRetrofitMyAccountSecure(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static MyAccountApiModule_ProvidesCachedRetrofitMyAccountSecureFactory create(
      MyAccountApiModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MyAccountApiModule_ProvidesCachedRetrofitMyAccountSecureFactory(module, contextProvider, okHttpClientProvider);
  }

  public static SecureMyAccountApiInterface providesCachedRetrofitMyAccountSecure(
      MyAccountApiModule instance, Context context, OkHttpClient okHttpClient) {
    // checkNotNull hands back the same reference it was given, so the module's object reaches the
    // caller as is.
    return Preconditions.checkNotNull(instance.providesCachedRetrofitMyAccountSecure(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
