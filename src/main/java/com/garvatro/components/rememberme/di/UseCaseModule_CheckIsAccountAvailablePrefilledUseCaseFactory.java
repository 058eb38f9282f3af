/*
 * Builds the SuspendUseCase<String, Unit> returned by
 * UseCaseModule.checkIsAccountAvailablePrefilledUseCase. The constructor or create() stores the
 * module and four providers. Each get() resolves all four providers in declaration order and hands
 * the config, hint use case, Boolean state repository and CheckoutKMPRememberMe instance to the
 * module method. Dagger's checkNotNullFromProvides turns a null result into a NullPointerException
 * instead of letting it reach an injection site.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.model.RememberMeComponentConfig;
import com.garvatro.components.rememberme.usecase.CreateHintUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

public final class UseCaseModule_CheckIsAccountAvailablePrefilledUseCaseFactory implements Factory<SuspendUseCase<String, Unit>> {
  private final UseCaseModule module;

  private final Provider<RememberMeComponentConfig> configProvider;

  private final Provider<CreateHintUseCase> hintUseCaseProvider;

  /**
   * Unlike the factory for checkIsAccountAvailableUseCase, this one depends on a Boolean
   * state-flow repository rather than on a shared-flow repository of RememberMeScreen values.
   */
  private final Provider<PrimitiveStateFlowRepository<Boolean>> repositoryProvider;

  private final Provider<CheckoutKMPRememberMe> checkoutKmpRememberMeProvider;

  public UseCaseModule_CheckIsAccountAvailablePrefilledUseCaseFactory(UseCaseModule module,
      Provider<RememberMeComponentConfig> configProvider,
      Provider<CreateHintUseCase> hintUseCaseProvider,
      Provider<PrimitiveStateFlowRepository<Boolean>> repositoryProvider,
      Provider<CheckoutKMPRememberMe> checkoutKmpRememberMeProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.hintUseCaseProvider = hintUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.checkoutKmpRememberMeProvider = checkoutKmpRememberMeProvider;
  }

  @Override
  public SuspendUseCase<String, Unit> get() {
    // Providers are resolved on every call, so repeated get() calls can receive new dependency
    // instances unless those bindings are scoped.
    return checkIsAccountAvailablePrefilledUseCase(module, configProvider.get(), hintUseCaseProvider.get(), repositoryProvider.get(), checkoutKmpRememberMeProvider.get());
  }

  public static UseCaseModule_CheckIsAccountAvailablePrefilledUseCaseFactory create(
      UseCaseModule module, Provider<RememberMeComponentConfig> configProvider,
      Provider<CreateHintUseCase> hintUseCaseProvider,
      Provider<PrimitiveStateFlowRepository<Boolean>> repositoryProvider,
      Provider<CheckoutKMPRememberMe> checkoutKmpRememberMeProvider) {
    return new UseCaseModule_CheckIsAccountAvailablePrefilledUseCaseFactory(module, configProvider, hintUseCaseProvider, repositoryProvider, checkoutKmpRememberMeProvider);
  }

  /**
   * Arguments go to the module method by position: config, hint use case, repository, then
   * CheckoutKMPRememberMe. Keep this order matched to the module method's parameter list.
   */
  public static SuspendUseCase<String, Unit> checkIsAccountAvailablePrefilledUseCase(
      UseCaseModule instance, RememberMeComponentConfig config, CreateHintUseCase hintUseCase,
      PrimitiveStateFlowRepository<Boolean> repository, CheckoutKMPRememberMe checkoutKmpRememberMe) {
    return Preconditions.checkNotNullFromProvides(instance.checkIsAccountAvailablePrefilledUseCase(config, hintUseCase, repository, checkoutKmpRememberMe));
  }
}
