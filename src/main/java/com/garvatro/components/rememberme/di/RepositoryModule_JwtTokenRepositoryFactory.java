/*
 * Supplies the PrimitiveStateFlowRepository of String that holds the JWT. It is obtained from
 * RepositoryModule.jwtTokenRepository each time one is requested.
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
public final class RepositoryModule_JwtTokenRepositoryFactory implements Factory<PrimitiveStateFlowRepository<String>> {
  private final RepositoryModule module;

  public RepositoryModule_JwtTokenRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public PrimitiveStateFlowRepository<String> get() {
    // The module is asked again on every call, since no repository is stored in this class.
    return jwtTokenRepository(module);
  }

  public static RepositoryModule_JwtTokenRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_JwtTokenRepositoryFactory(module);
  }

  public static PrimitiveStateFlowRepository<String> jwtTokenRepository(RepositoryModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.jwtTokenRepository());
  }
}
