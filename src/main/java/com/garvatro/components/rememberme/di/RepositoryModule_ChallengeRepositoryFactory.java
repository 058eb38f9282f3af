/*
 * Supplies the ChallengeRepository binding. It builds a new ChallengeRepositoryImpl directly on
 * each request, with no inputs.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.rememberme.data.ChallengeRepository;
import com.garvatro.components.rememberme.data.ChallengeRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ChallengeRepositoryFactory implements Factory<ChallengeRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ChallengeRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ChallengeRepository get() {
    return challengeRepository(module);
  }

  public static RepositoryModule_ChallengeRepositoryFactory create(RepositoryModule module) {
    return new RepositoryModule_ChallengeRepositoryFactory(module);
  }

  public static ChallengeRepository challengeRepository(RepositoryModule instance) {
    // Each call creates a separate ChallengeRepositoryImpl, so sharing state between consumers
    // depends on the binding being scoped elsewhere.
    return Preconditions.checkNotNullFromProvides(new ChallengeRepositoryImpl());
  }
}
