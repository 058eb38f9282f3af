/*
 * Wraps the RememberMeComponentConfig in a PrimitiveStateFlowRepository by passing the config from
 * its provider to RepositoryModule.configRepository. This lets the config be observed as a state
 * flow.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.model.RememberMeComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ConfigRepositoryFactory implements Factory<PrimitiveStateFlowRepository<RememberMeComponentConfig>> {
  private final RepositoryModule module;

  private final Provider<RememberMeComponentConfig> configProvider;

  public RepositoryModule_ConfigRepositoryFactory(RepositoryModule module,
      Provider<RememberMeComponentConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public PrimitiveStateFlowRepository<RememberMeComponentConfig> get() {
    // The config is read from its provider at call time, so each repository starts from whatever
    // config is current then.
    return configRepository(module, configProvider.get());
  }

  public static RepositoryModule_ConfigRepositoryFactory create(RepositoryModule module,
      Provider<RememberMeComponentConfig> configProvider) {
    return new RepositoryModule_ConfigRepositoryFactory(module, configProvider);
  }

  public static PrimitiveStateFlowRepository<RememberMeComponentConfig> configRepository(
      RepositoryModule instance, RememberMeComponentConfig config) {
    // A null repository from the module triggers a NullPointerException here rather than reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.configRepository(config));
  }
}
