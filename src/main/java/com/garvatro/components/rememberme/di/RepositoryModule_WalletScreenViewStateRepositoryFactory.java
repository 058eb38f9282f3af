/*
 * Supplies a state-flow repository of WalletScreenViewState values by calling RepositoryModule's
 * walletScreenViewStateRepository method on every get. The instance path and the static helper
 * share one module call and one null check. This factory caches no result, so sharing one
 * repository across calls depends on the module.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.model.WalletScreenViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_WalletScreenViewStateRepositoryFactory implements Factory<PrimitiveStateFlowRepository<WalletScreenViewState>> {
  private final RepositoryModule repositoryModule;

  public RepositoryModule_WalletScreenViewStateRepositoryFactory(
      RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public PrimitiveStateFlowRepository<WalletScreenViewState> get() {
    // Delegates to the static helper so that the module call and the null check live in one place.
    return walletScreenViewStateRepository(repositoryModule);
  }

  public static RepositoryModule_WalletScreenViewStateRepositoryFactory create(
      RepositoryModule repositoryModule) {
    return new RepositoryModule_WalletScreenViewStateRepositoryFactory(repositoryModule);
  }

  public static PrimitiveStateFlowRepository<WalletScreenViewState> walletScreenViewStateRepository(
      RepositoryModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.walletScreenViewStateRepository());
  }
}
