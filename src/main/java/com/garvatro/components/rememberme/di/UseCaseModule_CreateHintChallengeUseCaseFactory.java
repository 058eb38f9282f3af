/*
 * Builds CreateHintChallengeUseCase by passing an AuthenticationRepository, a Logger and a plain
 * String to UseCaseModule.createHintChallengeUseCase. The factory keeps one provider per
 * dependency and pulls a value from each on every get(). It wraps the module's result in
 * checkNotNullFromProvides, so a null becomes a NullPointerException.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.data.AuthenticationRepository;
import com.garvatro.components.rememberme.usecase.CreateHintChallengeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_CreateHintChallengeUseCaseFactory implements Factory<CreateHintChallengeUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The String is requested by type alone here, so whatever String binding the graph supplies is
   * what reaches the use case.
   */
  private final Provider<String> stringProvider;

  public UseCaseModule_CreateHintChallengeUseCaseFactory(UseCaseModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<String> stringProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CreateHintChallengeUseCase get() {
    // Values are fetched from all three providers on each call; this factory caches no instance.
    return createHintChallengeUseCase(module, authenticationRepositoryProvider.get(), loggerProvider.get(), stringProvider.get());
  }

  public static UseCaseModule_CreateHintChallengeUseCaseFactory create(UseCaseModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<String> stringProvider) {
    return new UseCaseModule_CreateHintChallengeUseCaseFactory(module, authenticationRepositoryProvider, loggerProvider, stringProvider);
  }

  /**
   * Arguments are forwarded by position in the order repository, logger, string.
   */
  public static CreateHintChallengeUseCase createHintChallengeUseCase(UseCaseModule instance,
      AuthenticationRepository authenticationRepository, Logger logger, String string) {
    return Preconditions.checkNotNullFromProvides(instance.createHintChallengeUseCase(authenticationRepository, logger, string));
  }
}
