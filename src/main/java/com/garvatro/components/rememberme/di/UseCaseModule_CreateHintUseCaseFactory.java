/*
 * Builds CreateHintUseCase from four dependencies passed to UseCaseModule.createHintUseCase: an
 * AuthenticationRepository, a ChallengeRepository, an AuthInfoRepository and a Logger. The
 * constructor and create() only store the module and providers. Each get() resolves every
 * provider, invokes the module method and null-checks the result through checkNotNullFromProvides.
 * The CreateHintUseCase it yields is also a dependency of both check-account-available factories,
 * which request it through their own Provider<CreateHintUseCase>.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.data.AuthInfoRepository;
import com.garvatro.components.rememberme.data.AuthenticationRepository;
import com.garvatro.components.rememberme.data.ChallengeRepository;
import com.garvatro.components.rememberme.usecase.CreateHintUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Keeps no produced instance between calls; each get() makes a new call to the module method.
 */
public final class UseCaseModule_CreateHintUseCaseFactory implements Factory<CreateHintUseCase> {
  private final UseCaseModule module;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public UseCaseModule_CreateHintUseCaseFactory(UseCaseModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CreateHintUseCase get() {
    // Providers are resolved left to right in parameter order: authentication, challenge, auth
    // info, logger. An exception from any provider propagates, and the module method is then not
    // called.
    return createHintUseCase(module, authenticationRepositoryProvider.get(), challengeRepositoryProvider.get(), authInfoRepositoryProvider.get(), loggerProvider.get());
  }

  public static UseCaseModule_CreateHintUseCaseFactory create(UseCaseModule module,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider, Provider<Logger> loggerProvider) {
    return new UseCaseModule_CreateHintUseCaseFactory(module, authenticationRepositoryProvider, challengeRepositoryProvider, authInfoRepositoryProvider, loggerProvider);
  }

  /**
   * This static form lets callers invoke the module method with already resolved instances,
   * bypassing the providers.
   */
  public static CreateHintUseCase createHintUseCase(UseCaseModule instance,
      AuthenticationRepository authenticationRepository,
      ChallengeRepository challengeRepository, AuthInfoRepository authInfoRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.createHintUseCase(authenticationRepository, challengeRepository, authInfoRepository, logger));
  }
}
