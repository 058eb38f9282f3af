/*
 * Supplies the AuthInfoRepository binding. It creates a fresh AuthInfoRepositoryImpl on each
 * request, with no dependencies.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.rememberme.data.AuthInfoRepository;
import com.garvatro.components.rememberme.data.AuthInfoRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_AuthInfoRepositoryFactory implements Factory<AuthInfoRepository> {
  private final RepositoryModule module;

  public RepositoryModule_AuthInfoRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AuthInfoRepository get() {
    return authInfoRepository(module);
  }

  public static RepositoryModule_AuthInfoRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_AuthInfoRepositoryFactory(module);
  }

  public static AuthInfoRepository authInfoRepository(RepositoryModule instance) {
    // Every get() call produces a new AuthInfoRepositoryImpl, so any state it holds is shared only
    // if the binding is scoped elsewhere.
    return Preconditions.checkNotNullFromProvides(new AuthInfoRepositoryImpl());
  }
}
