/*
 * Supplies ApiService from RepositoryJavaModule.providesApiService, which needs no injected
 * arguments. Each get() calls the module again and rejects a null result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryJavaModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final RepositoryJavaModule module;

  public RepositoryJavaModule_ProvidesApiServiceFactory(RepositoryJavaModule module) {
    this.module = module;
  }

  @Override
  public ApiService get() {
    // No instance is cached here, so each call yields whatever the module returns at that moment.
    return providesApiService(module);
  }

  public static RepositoryJavaModule_ProvidesApiServiceFactory create(
      RepositoryJavaModule module) {
    return new RepositoryJavaModule_ProvidesApiServiceFactory(module);
  }

  public static ApiService providesApiService(RepositoryJavaModule instance) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
