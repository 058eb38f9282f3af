/*
 * Supplies a SecureUserGeneratedContentApiInterface by calling
 * UserGeneratedContentApiModule.providesUserGeneratedContentApiService with an OkHttpClient. The
 * constructor and create only store the module and the Context and client providers. Each get()
 * resolves both providers and passes the results to the static helper, which makes the module call
 * and refuses a null result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserGeneratedContentApiModule_ProvidesUserGeneratedContentApiServiceFactory
    implements Factory<SecureUserGeneratedContentApiInterface> {
  private final UserGeneratedContentApiModule module;

  private final Provider<Context> contextProvider;

  /**
   * The client used by the module comes from this provider, resolved once per get() call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserGeneratedContentApiModule_ProvidesUserGeneratedContentApiServiceFactory(
      UserGeneratedContentApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SecureUserGeneratedContentApiInterface get() {
    // Every call repeats both lookups and the module call; this class keeps no instance between
    // calls.
    return providesUserGeneratedContentApiService(
        module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static UserGeneratedContentApiModule_ProvidesUserGeneratedContentApiServiceFactory create(
      UserGeneratedContentApiModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new UserGeneratedContentApiModule_ProvidesUserGeneratedContentApiServiceFactory(
        module, contextProvider, okHttpClientProvider);
  }

  public static SecureUserGeneratedContentApiInterface providesUserGeneratedContentApiService(
      UserGeneratedContentApiModule instance, Context context, OkHttpClient okHttpClient) {
    // Guards the non-null contract: a null from the module becomes a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.providesUserGeneratedContentApiService(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
