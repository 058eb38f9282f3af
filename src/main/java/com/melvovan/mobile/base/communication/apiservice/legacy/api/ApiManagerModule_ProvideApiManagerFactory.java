/*
 * Dagger factory that supplies an ApiManager by calling provideApiManager on an ApiManagerModule.
 * get reads a Context from its provider, then delegates to the static method, which rejects a null
 * result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiManagerModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final ApiManagerModule module;

  private final Provider<Context> contextProvider;

  public ApiManagerModule_ProvideApiManagerFactory(ApiManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls the context provider on every get, so a new result depends on the provider and the
   * module method, not on this factory.
   */
  @Override
  public ApiManager get() {
    return provideApiManager(module, contextProvider.get());
  }

  public static ApiManagerModule_ProvideApiManagerFactory create(ApiManagerModule module,
      Provider<Context> contextProvider) {
    return new ApiManagerModule_ProvideApiManagerFactory(module, contextProvider);
  }

  /**
   * The context argument is not passed to the module method; a null return becomes an exception
   * with the message shown.
   */
  public static ApiManager provideApiManager(ApiManagerModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideApiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
