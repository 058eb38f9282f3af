/*
 * Supplies a PrimitiveStateFlowRepository of Boolean, obtained from
 * RepositoryModule.isAccountAvailableRepository on every request.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_IsAccountAvailableRepositoryFactory implements Factory<PrimitiveStateFlowRepository<Boolean>> {
  private final RepositoryModule module;

  public RepositoryModule_IsAccountAvailableRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PrimitiveStateFlowRepository<Boolean> get() {
    // Each call goes back to the module, because this factory keeps no cached repository.
    return isAccountAvailableRepository(module);
  }

  public static RepositoryModule_IsAccountAvailableRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_IsAccountAvailableRepositoryFactory(module);
  }

  public static PrimitiveStateFlowRepository<Boolean> isAccountAvailableRepository(
      RepositoryModule instance) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.isAccountAvailableRepository());
  }
}
