/*
 * Supplies a state repository of RememberMeScreen values by calling RepositoryModule's
 * screenRepository method on every get. get and the static helper run the same module call and
 * null check, and the factory keeps no result of its own.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.rememberme.model.RememberMeScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ScreenRepositoryFactory implements Factory<PrimitiveStateRepository<RememberMeScreen>> {
  private final RepositoryModule repositoryModule;

  public RepositoryModule_ScreenRepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public PrimitiveStateRepository<RememberMeScreen> get() {
    // Each call reaches the module again. Whether repeated calls share one repository is decided
    // by the module method, not here.
    return screenRepository(repositoryModule);
  }

  public static RepositoryModule_ScreenRepositoryFactory create(RepositoryModule repositoryModule) {
    return new RepositoryModule_ScreenRepositoryFactory(repositoryModule);
  }

  public static PrimitiveStateRepository<RememberMeScreen> screenRepository(
      RepositoryModule instance) {
    // A null result is turned into a NullPointerException, so consumers only ever get a
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.screenRepository());
  }
}
