/*
 * Creates InternalCheckoutComponents for Dagger by holding one provider for each of its
 * twenty-seven constructor dependencies. These cover the payment configuration and session,
 * payment use cases, JSON handling, style mapping, logging, component factories, feature-gate
 * guards, card CVV tokenizing, risk, a coroutine scope and request building. Construction and
 * create only store providers, so nothing is resolved until get(). get() then resolves every
 * provider once, in declaration order, and hands the values to newInstance. newInstance forwards
 * them positionally to the InternalCheckoutComponents constructor, with no value checked or
 * transformed on the way.
 */
package com.garvatro.components.core.common.components;

import com.garvatro.components.card.CardComponentFactory;
import com.garvatro.components.core.data.remote.CardCvvTokenizeApi;
import com.garvatro.components.core.featuregate.guard.CaptureRmSavedCardCvvEnabledGuard;
import com.garvatro.components.core.featuregate.guard.CustomTabsEnabledGuard;
import com.garvatro.components.core.featuregate.guard.DiscreetUiEnabledGuard;
import com.garvatro.components.core.featuregate.guard.ForwardingEmailsDisabledGuard;
import com.garvatro.components.core.featuregate.guard.HideRmPrefilledDataEnabledGuard;
import com.garvatro.components.core.featuregate.guard.NativeRememberMeAuthenticationEnabledGuard;
import com.garvatro.components.core.mapper.PaymentSessionSubmissionResultToResponseMapper;
import com.garvatro.components.core.network.PayRequestBuilder;
import com.garvatro.components.core.network.model.response.ErrorResponse;
import com.garvatro.components.core.risk.RiskManager;
import com.garvatro.components.core.ui.FlowComponentFactory;
import com.garvatro.components.core.ui.model.ComposeStyle;
import com.garvatro.components.core.usecase.CreatePaymentContextUseCase;
import com.garvatro.components.core.usecase.PayPaymentSessionUseCase;
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration;
import com.garvatro.components.interfaces.insight.Logger;
import com.garvatro.components.interfaces.mapper.Mapper;
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession;
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;
import com.garvatro.components.merchantstoredcards.StoredCardComponentFactory;
import com.garvatro.components.redirecthandler.RedirectDelegate;
import com.garvatro.components.rememberme.CheckoutRememberMeFactory;
import com.garvatro.components.wallet.WalletComponentFactory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every field is final and set once in the constructor, so a factory instance always resolves the
 * same set of providers. To change a dependency, build a new factory through create.
 */
public final class InternalCheckoutComponents_Factory implements Factory<InternalCheckoutComponents> {
  /**
   * Configuration and session come from separate providers, and this factory does not check that
   * they belong together before passing both on.
   */
  private final Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider;

  private final Provider<PaymentSession> paymentSessionProvider;

  private final Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider;

  private final Provider<CreatePaymentContextUseCase> createPaymentContextUseCaseProvider;

  /**
   * Moshi and the ErrorResponse JsonAdapter are injected independently. The adapter is not derived
   * here from this Moshi instance, so each arrives from its own binding.
   */
  private final Provider<Moshi> moshiProvider;

  /**
   * The DesignTokens-to-ComposeStyle mapper is passed through unchanged; no tokens are mapped
   * while the factory builds the instance.
   */
  private final Provider<Mapper<DesignTokens, ComposeStyle>> designTokenMapperProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Seven factory dependencies arrive here and below: flow, wallet, card, redirect delegate,
   * remember-me, stored card and the dynamic component factories provider. This class only passes
   * them through and calls none of them.
   */
  private final Provider<FlowComponentFactory> flowComponentFactoryProvider;

  private final Provider<WalletComponentFactory> walletComponentFactoryProvider;

  private final Provider<CardComponentFactory> cardComponentFactoryProvider;

  private final Provider<RedirectDelegate.Factory> redirectDelegateFactoryProvider;

  /**
   * Six feature-gate guard types are injected across the field list. Each is handed to the new
   * instance as resolved, and no guard is consulted while building it.
   */
  private final Provider<CustomTabsEnabledGuard> customTabsEnabledGuardProvider;

  private final Provider<ForwardingEmailsDisabledGuard> forwardingEmailsDisabledGuardProvider;

  private final Provider<CaptureRmSavedCardCvvEnabledGuard> captureRmSavedCardCvvEnabledGuardProvider;

  /**
   * CardCvvTokenizeApi is forwarded alongside the ErrorResponse adapter and PayRequestBuilder; any
   * setup they need happens in their own bindings, not here.
   */
  private final Provider<CardCvvTokenizeApi> cardCvvTokenizeApiProvider;

  private final Provider<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider;

  private final Provider<HideRmPrefilledDataEnabledGuard> hideRmPrefilledDataEnabledGuardProvider;

  private final Provider<DiscreetUiEnabledGuard> discreetUiEnabledGuardProvider;

  /**
   * StandaloneCheckoutComponents is resolved inside every get(), so its own dependencies are built
   * each time unless its binding caches it.
   */
  private final Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider;

  private final Provider<RiskManager> riskManagerProvider;

  /**
   * The coroutine scope is resolved once per get() and passed to the new instance. Two instances
   * from two get() calls share a scope only if its binding returns the same object.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CheckoutRememberMeFactory> checkoutRememberMeFactoryProvider;

  private final Provider<StoredCardComponentFactory> storedCardComponentFactoryProvider;

  private final Provider<NativeRememberMeAuthenticationEnabledGuard> nativeRememberMeAuthenticationEnabledGuardProvider;

  private final Provider<PayRequestBuilder> payRequestBuilderProvider;

  private final Provider<PaymentSessionSubmissionResultToResponseMapper> paymentSessionSubmissionResultToResponseMapperProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix, but it still holds a Provider
   * of DynamicComponentFactoriesProvider, resolved in get() like the rest.
   */
  private final Provider<DynamicComponentFactoriesProvider> dynamicComponentFactoriesProvider;

  /**
   * Only stores the providers and calls no get(), so constructing the factory cannot fail because
   * of a dependency and builds none of them.
   */
  public InternalCheckoutComponents_Factory(
      Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider,
      Provider<PaymentSession> paymentSessionProvider,
      Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider,
      Provider<CreatePaymentContextUseCase> createPaymentContextUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<Mapper<DesignTokens, ComposeStyle>> designTokenMapperProvider,
      Provider<Logger> loggerProvider, Provider<FlowComponentFactory> flowComponentFactoryProvider,
      Provider<WalletComponentFactory> walletComponentFactoryProvider,
      Provider<CardComponentFactory> cardComponentFactoryProvider,
      Provider<RedirectDelegate.Factory> redirectDelegateFactoryProvider,
      Provider<CustomTabsEnabledGuard> customTabsEnabledGuardProvider,
      Provider<ForwardingEmailsDisabledGuard> forwardingEmailsDisabledGuardProvider,
      Provider<CaptureRmSavedCardCvvEnabledGuard> captureRmSavedCardCvvEnabledGuardProvider,
      Provider<CardCvvTokenizeApi> cardCvvTokenizeApiProvider,
      Provider<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider,
      Provider<HideRmPrefilledDataEnabledGuard> hideRmPrefilledDataEnabledGuardProvider,
      Provider<DiscreetUiEnabledGuard> discreetUiEnabledGuardProvider,
      Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider,
      Provider<RiskManager> riskManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutRememberMeFactory> checkoutRememberMeFactoryProvider,
      Provider<StoredCardComponentFactory> storedCardComponentFactoryProvider,
      Provider<NativeRememberMeAuthenticationEnabledGuard> nativeRememberMeAuthenticationEnabledGuardProvider,
      Provider<PayRequestBuilder> payRequestBuilderProvider,
      Provider<PaymentSessionSubmissionResultToResponseMapper> paymentSessionSubmissionResultToResponseMapperProvider,
      Provider<DynamicComponentFactoriesProvider> dynamicComponentFactoriesProvider) {
    this.paymentConfigurationProvider = paymentConfigurationProvider;
    this.paymentSessionProvider = paymentSessionProvider;
    this.payPaymentSessionUseCaseProvider = payPaymentSessionUseCaseProvider;
    this.createPaymentContextUseCaseProvider = createPaymentContextUseCaseProvider;
    this.moshiProvider = moshiProvider;
    this.designTokenMapperProvider = designTokenMapperProvider;
    this.loggerProvider = loggerProvider;
    this.flowComponentFactoryProvider = flowComponentFactoryProvider;
    this.walletComponentFactoryProvider = walletComponentFactoryProvider;
    this.cardComponentFactoryProvider = cardComponentFactoryProvider;
    this.redirectDelegateFactoryProvider = redirectDelegateFactoryProvider;
    this.customTabsEnabledGuardProvider = customTabsEnabledGuardProvider;
    this.forwardingEmailsDisabledGuardProvider = forwardingEmailsDisabledGuardProvider;
    this.captureRmSavedCardCvvEnabledGuardProvider = captureRmSavedCardCvvEnabledGuardProvider;
    this.cardCvvTokenizeApiProvider = cardCvvTokenizeApiProvider;
    this.errorResponseAdapterProvider = errorResponseAdapterProvider;
    this.hideRmPrefilledDataEnabledGuardProvider = hideRmPrefilledDataEnabledGuardProvider;
    this.discreetUiEnabledGuardProvider = discreetUiEnabledGuardProvider;
    this.standaloneCheckoutComponentsProvider = standaloneCheckoutComponentsProvider;
    this.riskManagerProvider = riskManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.checkoutRememberMeFactoryProvider = checkoutRememberMeFactoryProvider;
    this.storedCardComponentFactoryProvider = storedCardComponentFactoryProvider;
    this.nativeRememberMeAuthenticationEnabledGuardProvider = nativeRememberMeAuthenticationEnabledGuardProvider;
    this.payRequestBuilderProvider = payRequestBuilderProvider;
    this.paymentSessionSubmissionResultToResponseMapperProvider = paymentSessionSubmissionResultToResponseMapperProvider;
    this.dynamicComponentFactoriesProvider = dynamicComponentFactoriesProvider;
  }

  @Override
  public InternalCheckoutComponents get() {
    // Java evaluates arguments left to right, so providers are resolved in the listed order. If
    // one throws, providers after it are not called and no InternalCheckoutComponents is created.
    // Every successful call yields a new instance.
    return newInstance(paymentConfigurationProvider.get(), paymentSessionProvider.get(), payPaymentSessionUseCaseProvider.get(), createPaymentContextUseCaseProvider.get(), moshiProvider.get(), designTokenMapperProvider.get(), loggerProvider.get(), flowComponentFactoryProvider.get(), walletComponentFactoryProvider.get(), cardComponentFactoryProvider.get(), redirectDelegateFactoryProvider.get(), customTabsEnabledGuardProvider.get(), forwardingEmailsDisabledGuardProvider.get(), captureRmSavedCardCvvEnabledGuardProvider.get(), cardCvvTokenizeApiProvider.get(), errorResponseAdapterProvider.get(), hideRmPrefilledDataEnabledGuardProvider.get(), discreetUiEnabledGuardProvider.get(), standaloneCheckoutComponentsProvider.get(), riskManagerProvider.get(), coroutineScopeProvider.get(), checkoutRememberMeFactoryProvider.get(), storedCardComponentFactoryProvider.get(), nativeRememberMeAuthenticationEnabledGuardProvider.get(), payRequestBuilderProvider.get(), paymentSessionSubmissionResultToResponseMapperProvider.get(), dynamicComponentFactoriesProvider.get());
  }

  /**
   * Equivalent to the constructor. Because Provider is invariant and every element type here
   * differs, swapping two positional arguments is caught at compile time.
   */
  public static InternalCheckoutComponents_Factory create(
      Provider<CheckoutComponentConfiguration.Payment> paymentConfigurationProvider,
      Provider<PaymentSession> paymentSessionProvider,
      Provider<PayPaymentSessionUseCase> payPaymentSessionUseCaseProvider,
      Provider<CreatePaymentContextUseCase> createPaymentContextUseCaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<Mapper<DesignTokens, ComposeStyle>> designTokenMapperProvider,
      Provider<Logger> loggerProvider, Provider<FlowComponentFactory> flowComponentFactoryProvider,
      Provider<WalletComponentFactory> walletComponentFactoryProvider,
      Provider<CardComponentFactory> cardComponentFactoryProvider,
      Provider<RedirectDelegate.Factory> redirectDelegateFactoryProvider,
      Provider<CustomTabsEnabledGuard> customTabsEnabledGuardProvider,
      Provider<ForwardingEmailsDisabledGuard> forwardingEmailsDisabledGuardProvider,
      Provider<CaptureRmSavedCardCvvEnabledGuard> captureRmSavedCardCvvEnabledGuardProvider,
      Provider<CardCvvTokenizeApi> cardCvvTokenizeApiProvider,
      Provider<JsonAdapter<ErrorResponse>> errorResponseAdapterProvider,
      Provider<HideRmPrefilledDataEnabledGuard> hideRmPrefilledDataEnabledGuardProvider,
      Provider<DiscreetUiEnabledGuard> discreetUiEnabledGuardProvider,
      Provider<StandaloneCheckoutComponents> standaloneCheckoutComponentsProvider,
      Provider<RiskManager> riskManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CheckoutRememberMeFactory> checkoutRememberMeFactoryProvider,
      Provider<StoredCardComponentFactory> storedCardComponentFactoryProvider,
      Provider<NativeRememberMeAuthenticationEnabledGuard> nativeRememberMeAuthenticationEnabledGuardProvider,
      Provider<PayRequestBuilder> payRequestBuilderProvider,
      Provider<PaymentSessionSubmissionResultToResponseMapper> paymentSessionSubmissionResultToResponseMapperProvider,
      Provider<DynamicComponentFactoriesProvider> dynamicComponentFactoriesProvider) {
    return new InternalCheckoutComponents_Factory(paymentConfigurationProvider, paymentSessionProvider, payPaymentSessionUseCaseProvider, createPaymentContextUseCaseProvider, moshiProvider, designTokenMapperProvider, loggerProvider, flowComponentFactoryProvider, walletComponentFactoryProvider, cardComponentFactoryProvider, redirectDelegateFactoryProvider, customTabsEnabledGuardProvider, forwardingEmailsDisabledGuardProvider, captureRmSavedCardCvvEnabledGuardProvider, cardCvvTokenizeApiProvider, errorResponseAdapterProvider, hideRmPrefilledDataEnabledGuardProvider, discreetUiEnabledGuardProvider, standaloneCheckoutComponentsProvider, riskManagerProvider, coroutineScopeProvider, checkoutRememberMeFactoryProvider, storedCardComponentFactoryProvider, nativeRememberMeAuthenticationEnabledGuardProvider, payRequestBuilderProvider, paymentSessionSubmissionResultToResponseMapperProvider, dynamicComponentFactoriesProvider);
  }

  /**
   * Builds directly from resolved values, skipping providers. Callers must supply all twenty-seven
   * values in the constructor's order, and this method adds no null checks of its own.
   */
  public static InternalCheckoutComponents newInstance(
      CheckoutComponentConfiguration.Payment paymentConfiguration, PaymentSession paymentSession,
      PayPaymentSessionUseCase payPaymentSessionUseCase,
      CreatePaymentContextUseCase createPaymentContextUseCase, Moshi moshi,
      Mapper<DesignTokens, ComposeStyle> designTokenMapper, Logger logger,
      FlowComponentFactory flowComponentFactory, WalletComponentFactory walletComponentFactory,
      CardComponentFactory cardComponentFactory,
      RedirectDelegate.Factory redirectDelegateFactory, CustomTabsEnabledGuard customTabsEnabledGuard,
      ForwardingEmailsDisabledGuard forwardingEmailsDisabledGuard,
      CaptureRmSavedCardCvvEnabledGuard captureRmSavedCardCvvEnabledGuard,
      CardCvvTokenizeApi cardCvvTokenizeApi, JsonAdapter<ErrorResponse> errorResponseAdapter,
      HideRmPrefilledDataEnabledGuard hideRmPrefilledDataEnabledGuard,
      DiscreetUiEnabledGuard discreetUiEnabledGuard,
      StandaloneCheckoutComponents standaloneCheckoutComponents, RiskManager riskManager,
      CoroutineScope coroutineScope, CheckoutRememberMeFactory checkoutRememberMeFactory,
      StoredCardComponentFactory storedCardComponentFactory,
      NativeRememberMeAuthenticationEnabledGuard nativeRememberMeAuthenticationEnabledGuard,
      PayRequestBuilder payRequestBuilder,
      PaymentSessionSubmissionResultToResponseMapper paymentSessionSubmissionResultToResponseMapper,
      DynamicComponentFactoriesProvider dynamicComponentFactoriesProvider) {
    return new InternalCheckoutComponents(paymentConfiguration, paymentSession, payPaymentSessionUseCase, createPaymentContextUseCase, moshi, designTokenMapper, logger, flowComponentFactory, walletComponentFactory, cardComponentFactory, redirectDelegateFactory, customTabsEnabledGuard, forwardingEmailsDisabledGuard, captureRmSavedCardCvvEnabledGuard, cardCvvTokenizeApi, errorResponseAdapter, hideRmPrefilledDataEnabledGuard, discreetUiEnabledGuard, standaloneCheckoutComponents, riskManager, coroutineScope, checkoutRememberMeFactory, storedCardComponentFactory, nativeRememberMeAuthenticationEnabledGuard, payRequestBuilder, paymentSessionSubmissionResultToResponseMapper, dynamicComponentFactoriesProvider);
  }
}
