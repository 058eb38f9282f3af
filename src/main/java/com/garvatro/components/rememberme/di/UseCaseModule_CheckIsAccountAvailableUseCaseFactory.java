/*
 * Builds the SuspendUseCase<String, Unit> returned by
 * UseCaseModule.checkIsAccountAvailableUseCase. create() or the constructor captures the module
 * plus providers for CheckoutKMPRememberMe, the component config, CreateHintUseCase and a
 * shared-flow repository of RememberMeScreen values. Each get() resolves those providers left to
 * right and calls the module method. A null result is rejected with a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository;
import com.garvatro.components.interfaces.usecase.SuspendUseCase;
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe;
import com.garvatro.components.rememberme.model.RememberMeComponentConfig;
import com.garvatro.components.rememberme.model.RememberMeScreen;
import com.garvatro.components.rememberme.usecase.CreateHintUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;

/**
 * Its product type matches the prefilled factory's. The two differ in their dependency lists and
 * in argument order.
 */
public final class UseCaseModule_CheckIsAccountAvailableUseCaseFactory implements Factory<SuspendUseCase<String, Unit>> {
  private final UseCaseModule module;

  private final Provider<CheckoutKMPRememberMe> checkoutKmpRememberMeProvider;

  private final Provider<RememberMeComponentConfig> configProvider;

  private final Provider<CreateHintUseCase> hintUseCaseProvider;

  /**
   * A shared-flow repository of RememberMeScreen values, where the prefilled variant takes a
   * Boolean state-flow repository instead.
   */
  private final Provider<PrimitiveSharedFlowRepository<RememberMeScreen>> repositoryProvider;

  public UseCaseModule_CheckIsAccountAvailableUseCaseFactory(UseCaseModule module,
      Provider<CheckoutKMPRememberMe> checkoutKmpRememberMeProvider,
      Provider<RememberMeComponentConfig> configProvider,
      Provider<CreateHintUseCase> hintUseCaseProvider,
      Provider<PrimitiveSharedFlowRepository<RememberMeScreen>> repositoryProvider) {
    this.module = module;
    this.checkoutKmpRememberMeProvider = checkoutKmpRememberMeProvider;
    this.configProvider = configProvider;
    this.hintUseCaseProvider = hintUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuspendUseCase<String, Unit> get() {
    // Each provider is queried on every call, in the order checkout, config, hint, repository. All
    // four types differ, so a misordered argument fails to compile rather than miswiring.
    return checkIsAccountAvailableUseCase(module, checkoutKmpRememberMeProvider.get(), configProvider.get(), hintUseCaseProvider.get(), repositoryProvider.get());
  }

  public static UseCaseModule_CheckIsAccountAvailableUseCaseFactory create(UseCaseModule module,
      Provider<CheckoutKMPRememberMe> checkoutKmpRememberMeProvider,
      Provider<RememberMeComponentConfig> configProvider,
      Provider<CreateHintUseCase> hintUseCaseProvider,
      Provider<PrimitiveSharedFlowRepository<RememberMeScreen>> repositoryProvider) {
    return new UseCaseModule_CheckIsAccountAvailableUseCaseFactory(module, checkoutKmpRememberMeProvider, configProvider, hintUseCaseProvider, repositoryProvider);
  }

  /**
   * This static form lets a caller that already holds resolved instances invoke the module method
   * without going through providers.
   */
  public static SuspendUseCase<String, Unit> checkIsAccountAvailableUseCase(UseCaseModule instance,
      CheckoutKMPRememberMe checkoutKmpRememberMe, RememberMeComponentConfig config,
      CreateHintUseCase hintUseCase,
      PrimitiveSharedFlowRepository<RememberMeScreen> repository) {
    return Preconditions.checkNotNullFromProvides(instance.checkIsAccountAvailableUseCase(checkoutKmpRememberMe, config, hintUseCase, repository));
  }
}
