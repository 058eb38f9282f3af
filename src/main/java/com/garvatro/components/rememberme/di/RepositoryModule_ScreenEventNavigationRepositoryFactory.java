/*
 * Supplies a shared-flow repository of RememberMeScreen values by calling RepositoryModule's
 * screenEventNavigationRepository method each time get runs. The instance path through get and the
 * static helper share one module call and one null check, and no result is kept between calls.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository;
import com.garvatro.components.rememberme.model.RememberMeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ScreenEventNavigationRepositoryFactory implements Factory<PrimitiveSharedFlowRepository<RememberMeScreen>> {
  private final RepositoryModule repositoryModule;

  public RepositoryModule_ScreenEventNavigationRepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public PrimitiveSharedFlowRepository<RememberMeScreen> get() {
    // No providers are involved, because the module method takes no arguments. The held module is
    // the only input.
    return screenEventNavigationRepository(repositoryModule);
  }

  public static RepositoryModule_ScreenEventNavigationRepositoryFactory create(
      RepositoryModule repositoryModule) {
    return new RepositoryModule_ScreenEventNavigationRepositoryFactory(repositoryModule);
  }

  public static PrimitiveSharedFlowRepository<RememberMeScreen> screenEventNavigationRepository(
      RepositoryModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.screenEventNavigationRepository());
  }
}
