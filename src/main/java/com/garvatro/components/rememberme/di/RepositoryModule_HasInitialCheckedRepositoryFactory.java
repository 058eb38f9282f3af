/*
 * Supplies a PrimitiveStateRepository of Boolean, taken from
 * RepositoryModule.hasInitialCheckedRepository each time one is requested.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_HasInitialCheckedRepositoryFactory implements Factory<PrimitiveStateRepository<Boolean>> {
  private final RepositoryModule module;

  public RepositoryModule_HasInitialCheckedRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PrimitiveStateRepository<Boolean> get() {
    // No instance is kept here, so whether consumers share one flag depends on the module or on
    // scoping elsewhere.
    return hasInitialCheckedRepository(module);
  }

  public static RepositoryModule_HasInitialCheckedRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_HasInitialCheckedRepositoryFactory(module);
  }

  public static PrimitiveStateRepository<Boolean> hasInitialCheckedRepository(
      RepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.hasInitialCheckedRepository());
  }
}
