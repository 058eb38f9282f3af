/*
 * Builds the SubmitSavedCardUseCaseRequest from fifteen dependencies passed to
 * UseCaseModule.provideSubmitSavedCardUseCaseRequest. The constructor and create() take the module
 * plus fifteen providers and store them unchanged. get() resolves all fifteen in field order and
 * forwards them by position. The dependencies cover token decoding, consumer and tokenise
 * repositories, wallet and view-state flows, a card-metadata map, logging, a state manager, two
 * Kotlin function values and a RememberMeCallback. checkNotNullFromProvides turns a null result
 * into a NullPointerException.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.data.PrimitiveStateRepository;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.insight.LogDetails;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.CardMetadata;
import com.garvatro.components.interfaces.model.PayRequestPayload;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.interfaces.model.TokenDetailsResponse;
import com.garvatro.components.rememberme.data.ConsumerRepository;
import com.garvatro.components.rememberme.data.TokeniseRepository;
import com.garvatro.components.rememberme.model.GetWalletResponse;
import com.garvatro.components.rememberme.model.RememberMeCallback;
import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest;
import com.garvatro.components.rememberme.model.WalletScreenViewState;
import com.garvatro.components.rememberme.ui.manager.RMStateManager;
import com.garvatro.components.rememberme.utils.JWTDecoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UseCaseModule_ProvideSubmitSavedCardUseCaseRequestFactory implements Factory<SubmitSavedCardUseCaseRequest> {
  /**
   * The module's provideSubmitSavedCardUseCaseRequest does the actual construction; this factory
   * only gathers its inputs.
   */
  private final UseCaseModule module;

  private final Provider<JWTDecoder> jwtDecoderProvider;

  private final Provider<ConsumerRepository> consumerRepositoryProvider;

  private final Provider<TokeniseRepository> tokeniseRepositoryProvider;

  private final Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider;

  /**
   * A bare String bound by type, distinct from the String-valued state-flow repository above. The
   * two must not be confused when the parameter list is edited.
   */
  private final Provider<String> stringProvider;

  /**
   * Kotlin's suspend (PayRequestPayload.RememberMe) -> Unit function type as it appears from Java.
   * It is a Function2 whose second argument is the Continuation, and its result is untyped because
   * a suspend call may return a suspension marker instead of completing.
   */
  private final Provider<Function2<? super PayRequestPayload.RememberMe, ? super Continuation<? super Unit>, ?>> rememberMeActionProvider;

  /**
   * The wallet response and the wallet screen view state each live in their own state-flow
   * repository, and the request receives both.
   */
  private final Provider<PrimitiveStateFlowRepository<GetWalletResponse>> walletRepositoryProvider;

  private final Provider<PrimitiveStateFlowRepository<WalletScreenViewState>> walletViewStateRepositoryProvider;

  /**
   * Maps TokenDetailsResponse to TokenDetails.
   * UseCaseModule_ProvideTokenDetailsResponseToTokenDetailsFactory supplies a binding of this
   * exact type.
   */
  private final Provider<Mapper<TokenDetailsResponse, TokenDetails>> mapperProvider;

  /**
   * A Kotlin (CheckoutError) -> Unit callback. The wildcard allows a handler that accepts any
   * supertype of CheckoutError to be injected.
   */
  private final Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider;

  private final Provider<LogDetails> logDetailsProvider;

  private final Provider<RememberMeCallback> rememberMeCallbackProvider;

  private final Provider<RMStateManager> stateManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * A state holder for a String-keyed map of CardMetadata. It is a PrimitiveStateRepository, not
   * the flow-based kind used by the other repositories in this factory.
   */
  private final Provider<PrimitiveStateRepository<Map<String, CardMetadata>>> cardMetadataRepositoryProvider;

  /**
   * Three parameters share PrimitiveStateFlowRepository and differ only in type argument (String,
   * GetWalletResponse, WalletScreenViewState), so a swapped pair fails type-checking rather than
   * miswiring silently.
   */
  public UseCaseModule_ProvideSubmitSavedCardUseCaseRequestFactory(UseCaseModule module,
      Provider<JWTDecoder> jwtDecoderProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<TokeniseRepository> tokeniseRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider,
      Provider<String> stringProvider,
      Provider<Function2<? super PayRequestPayload.RememberMe, ? super Continuation<? super Unit>, ?>> rememberMeActionProvider,
      Provider<PrimitiveStateFlowRepository<GetWalletResponse>> walletRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<WalletScreenViewState>> walletViewStateRepositoryProvider,
      Provider<Mapper<TokenDetailsResponse, TokenDetails>> mapperProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<LogDetails> logDetailsProvider, Provider<RememberMeCallback> rememberMeCallbackProvider,
      Provider<RMStateManager> stateManagerProvider, Provider<Logger> loggerProvider,
      Provider<PrimitiveStateRepository<Map<String, CardMetadata>>> cardMetadataRepositoryProvider) {
    this.module = module;
    this.jwtDecoderProvider = jwtDecoderProvider;
    this.consumerRepositoryProvider = consumerRepositoryProvider;
    this.tokeniseRepositoryProvider = tokeniseRepositoryProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
    this.stringProvider = stringProvider;
    this.rememberMeActionProvider = rememberMeActionProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.walletViewStateRepositoryProvider = walletViewStateRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.logDetailsProvider = logDetailsProvider;
    this.rememberMeCallbackProvider = rememberMeCallbackProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.loggerProvider = loggerProvider;
    this.cardMetadataRepositoryProvider = cardMetadataRepositoryProvider;
  }

  @Override
  public SubmitSavedCardUseCaseRequest get() {
    // All fifteen providers are resolved on each call before the module method runs. If any
    // provider throws, the remaining providers are not queried and no request is built.
    return provideSubmitSavedCardUseCaseRequest(module, jwtDecoderProvider.get(), consumerRepositoryProvider.get(), tokeniseRepositoryProvider.get(), stringRepositoryProvider.get(), stringProvider.get(), rememberMeActionProvider.get(), walletRepositoryProvider.get(), walletViewStateRepositoryProvider.get(), mapperProvider.get(), errorHandlerProvider.get(), logDetailsProvider.get(), rememberMeCallbackProvider.get(), stateManagerProvider.get(), loggerProvider.get(), cardMetadataRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static UseCaseModule_ProvideSubmitSavedCardUseCaseRequestFactory create(UseCaseModule module,
      Provider<JWTDecoder> jwtDecoderProvider,
      Provider<ConsumerRepository> consumerRepositoryProvider,
      Provider<TokeniseRepository> tokeniseRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider,
      Provider<String> stringProvider,
      Provider<Function2<? super PayRequestPayload.RememberMe, ? super Continuation<? super Unit>, ?>> rememberMeActionProvider,
      Provider<PrimitiveStateFlowRepository<GetWalletResponse>> walletRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<WalletScreenViewState>> walletViewStateRepositoryProvider,
      Provider<Mapper<TokenDetailsResponse, TokenDetails>> mapperProvider,
      Provider<Function1<? super CheckoutError, Unit>> errorHandlerProvider,
      Provider<LogDetails> logDetailsProvider, Provider<RememberMeCallback> rememberMeCallbackProvider,
      Provider<RMStateManager> stateManagerProvider, Provider<Logger> loggerProvider,
      Provider<PrimitiveStateRepository<Map<String, CardMetadata>>> cardMetadataRepositoryProvider) {
    return new UseCaseModule_ProvideSubmitSavedCardUseCaseRequestFactory(module, jwtDecoderProvider, consumerRepositoryProvider, tokeniseRepositoryProvider, stringRepositoryProvider, stringProvider, rememberMeActionProvider, walletRepositoryProvider, walletViewStateRepositoryProvider, mapperProvider, errorHandlerProvider, logDetailsProvider, rememberMeCallbackProvider, stateManagerProvider, loggerProvider, cardMetadataRepositoryProvider);
  }

  /**
   * Static form for callers that already hold resolved instances. Arguments go to the module
   * method in the same order as the fields.
   */
  public static SubmitSavedCardUseCaseRequest provideSubmitSavedCardUseCaseRequest(
      UseCaseModule instance, JWTDecoder jwtDecoder, ConsumerRepository consumerRepository,
      TokeniseRepository tokeniseRepository,
      PrimitiveStateFlowRepository<String> stringRepository, String string,
      Function2<? super PayRequestPayload.RememberMe, ? super Continuation<? super Unit>, ?> rememberMeAction,
      PrimitiveStateFlowRepository<GetWalletResponse> walletRepository,
      PrimitiveStateFlowRepository<WalletScreenViewState> walletViewStateRepository,
      Mapper<TokenDetailsResponse, TokenDetails> mapper,
      Function1<? super CheckoutError, Unit> errorHandler, LogDetails logDetails,
      RememberMeCallback rememberMeCallback, RMStateManager stateManager, Logger logger,
      PrimitiveStateRepository<Map<String, CardMetadata>> cardMetadataRepository) {
    // The result is null-checked here, so a null from the module method fails at creation with a
    // NullPointerException rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitSavedCardUseCaseRequest(jwtDecoder, consumerRepository, tokeniseRepository, stringRepository, string, rememberMeAction, walletRepository, walletViewStateRepository, mapper, errorHandler, logDetails, rememberMeCallback, stateManager, logger, cardMetadataRepository));
  }
}
