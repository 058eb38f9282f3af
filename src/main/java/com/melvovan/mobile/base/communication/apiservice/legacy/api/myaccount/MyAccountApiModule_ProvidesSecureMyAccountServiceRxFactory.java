/*
 * Supplies a SecureMyAccountApiInterface through
 * MyAccountApiModule.providesSecureMyAccountServiceRx, needing only an OkHttpClient. get()
 * resolves the client provider and passes it to the static helper, which guards against a null
 * return from the module.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MyAccountApiModule_ProvidesSecureMyAccountServiceRxFactory implements Factory<SecureMyAccountApiInterface> {
  private final MyAccountApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MyAccountApiModule_ProvidesSecureMyAccountServiceRxFactory(MyAccountApiModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureMyAccountApiInterface get() {
    // The client is fetched fresh from its provider on each call, so the scope of that provider
    // decides the sharing.
    return providesSecureMyAccountServiceRx(module, okHttpClientProvider.get());
  }

  public static MyAccountApiModule_ProvidesSecureMyAccountServiceRxFactory create(
      MyAccountApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new MyAccountApiModule_ProvidesSecureMyAccountServiceRxFactory(module, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException with the fixed message if the module returns null.
   */
  public static SecureMyAccountApiInterface providesSecureMyAccountServiceRx(
      MyAccountApiModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.providesSecureMyAccountServiceRx(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
