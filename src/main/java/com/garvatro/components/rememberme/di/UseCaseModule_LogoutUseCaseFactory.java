/*
 * Builds LogoutUseCase from two state-flow repositories, one holding a GetWalletResponse and one
 * holding a String, through UseCaseModule.logoutUseCase. get() resolves both providers each time
 * it runs and passes the pair to the module method. checkNotNullFromProvides converts a null
 * result into a NullPointerException.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.model.GetWalletResponse;
import com.garvatro.components.rememberme.usecase.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_LogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final UseCaseModule module;

  private final Provider<PrimitiveStateFlowRepository<GetWalletResponse>> walletRepositoryProvider;

  /**
   * Both repository providers use the generic PrimitiveStateFlowRepository type and differ only in
   * the type argument, so swapping them in a call would not compile.
   */
  private final Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider;

  public UseCaseModule_LogoutUseCaseFactory(UseCaseModule module,
      Provider<PrimitiveStateFlowRepository<GetWalletResponse>> walletRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider) {
    this.module = module;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.stringRepositoryProvider = stringRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Both repositories are fetched fresh from their providers on every call, the wallet
    // repository first.
    return logoutUseCase(module, walletRepositoryProvider.get(), stringRepositoryProvider.get());
  }

  public static UseCaseModule_LogoutUseCaseFactory create(UseCaseModule module,
      Provider<PrimitiveStateFlowRepository<GetWalletResponse>> walletRepositoryProvider,
      Provider<PrimitiveStateFlowRepository<String>> stringRepositoryProvider) {
    return new UseCaseModule_LogoutUseCaseFactory(module, walletRepositoryProvider, stringRepositoryProvider);
  }

  /**
   * Forwarded arguments are ordered wallet repository first, then string repository.
   */
  public static LogoutUseCase logoutUseCase(UseCaseModule instance,
      PrimitiveStateFlowRepository<GetWalletResponse> walletRepository,
      PrimitiveStateFlowRepository<String> stringRepository) {
    return Preconditions.checkNotNullFromProvides(instance.logoutUseCase(walletRepository, stringRepository));
  }
}
