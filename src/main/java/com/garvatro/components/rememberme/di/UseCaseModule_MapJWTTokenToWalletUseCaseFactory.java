/*
 * Builds MapJWTTokenToWalletUseCase by passing a JWTDecoder, a ConsumerRepository, a String
 * state-flow repository, LogDetails and a Logger to UseCaseModule.mapJWTTokenToWalletUseCase. Five
 * providers are stored at construction, and each is queried once per get(), left to right, before
 * the module method runs. checkNotNullFromProvides rejects a null return from the module method
 * with a NullPointerException.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.rememberme.data.ConsumerRepository;
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase;
import com.garvatro.components.rememberme.utils.JWTDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_MapJWTTokenToWalletUseCaseFactory implements Factory<MapJWTTokenToWalletUseCase> {
  private final UseCaseModule module;

  /**
   * Supplies the decoder handed to the use case. The saved-card request factory requests the same
   * type.
   */
  private final Provider<JWTDecoder> jwtDecoderProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  /**
   * The logout and saved-card factories request this same String state-flow repository type, so
   * all three receive whatever the graph binds for it.
   */
  private final Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider;

  private final Provider<LogDetails> logDetailsProvider;

  private final Provider<Logger> loggerProvider;

  public UseCaseModule_MapJWTTokenToWalletUseCaseFactory(UseCaseModule module,
      Provider<JWTDecoder> jwtDecoderProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider,
      Provider<LogDetails> logDetailsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.jwtDecoderProvider = jwtDecoderProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.logDetailsProvider = logDetailsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MapJWTTokenToWalletUseCase get() {
    // Nothing is cached here; every call makes a new module call with freshly resolved
    // dependencies.
    return mapJWTTokenToWalletUseCase(module, jwtDecoderProvider.get(), consumerRepositoryProvider.get(), stringRepositoryProvider.get(), logDetailsProvider.get(), loggerProvider.get());
  }

  public static UseCaseModule_MapJWTTokenToWalletUseCaseFactory create(UseCaseModule module,
      Provider<JWTDecoder> jwtDecoderProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider,
      Provider<LogDetails> logDetailsProvider, Provider<Logger> loggerProvider) {
    return new UseCaseModule_MapJWTTokenToWalletUseCaseFactory(module, jwtDecoderProvider, consumerRepositoryProvider, stringRepositoryProvider, logDetailsProvider, loggerProvider);
  }

  /**
   * Parameters after the module follow the module method's order: decoder, consumer repository,
   * string repository, log details, logger.
   */
  public static MapJWTTokenToWalletUseCase mapJWTTokenToWalletUseCase(UseCaseModule instance,
      JWTDecoder jwtDecoder, ConsumerRepository consumerRepository,
      PrimitiveStateFlowRepository<String> stringRepository, LogDetails logDetails, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.mapJWTTokenToWalletUseCase(jwtDecoder, consumerRepository, stringRepository, logDetails, logger));
  }
}
