/*
 * Supplies a ConfigRepository on demand by handing a ConfigApiInterface, taken from the injected
 * provider, to RepositoryJavaModule.providesConfigRepositoryImpl. The factory keeps no result, so
 * each get() call resolves the provider again and runs the module method again.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiInterface;
import com.melvovan.mobile.postpay.regional.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesConfigRepositoryImplFactory
    implements Factory<ConfigRepository> {
  private final RepositoryJavaModule module;

  private final Provider<ConfigApiInterface> configApiInterfaceProvider;

  public RepositoryJavaModule_ProvidesConfigRepositoryImplFactory(
      RepositoryJavaModule module, Provider<ConfigApiInterface> configApiInterfaceProvider) {
    this.module = module;
    this.configApiInterfaceProvider = configApiInterfaceProvider;
  }

  /**
   * The provider is resolved before the module method runs. If configApiInterfaceProvider.get()
   * throws, the exception propagates from here and the module is never called.
   */
  @Override
  public ConfigRepository get() {
    return providesConfigRepositoryImpl(module, configApiInterfaceProvider.get());
  }

  public static RepositoryJavaModule_ProvidesConfigRepositoryImplFactory create(
      RepositoryJavaModule module, Provider<ConfigApiInterface> configApiInterfaceProvider) {
    return new RepositoryJavaModule_ProvidesConfigRepositoryImplFactory(
        module, configApiInterfaceProvider);
  }

  public static ConfigRepository providesConfigRepositoryImpl(
      RepositoryJavaModule instance, ConfigApiInterface configApiInterface) {
    // Preconditions.checkNotNull turns a null result from the module into a NullPointerException
    // with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.providesConfigRepositoryImpl(configApiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
