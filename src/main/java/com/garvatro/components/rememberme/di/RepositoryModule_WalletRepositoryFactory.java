/*
 * Supplies a state-flow repository of GetWalletResponse values by calling RepositoryModule's
 * walletRepository method each time get runs. get and the static helper run the same module call
 * and null check, and nothing is stored between calls.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository;
import com.garvatro.components.rememberme.model.GetWalletResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_WalletRepositoryFactory implements Factory<PrimitiveStateFlowRepository<GetWalletResponse>> {
  private final RepositoryModule repositoryModule;

  public RepositoryModule_WalletRepositoryFactory(RepositoryModule repositoryModule) {
    this.repositoryModule = repositoryModule;
  }

  @Override
  public PrimitiveStateFlowRepository<GetWalletResponse> get() {
    // The module is the only input, and it is fixed at construction. Every call therefore goes to
    // the same module object.
    return walletRepository(repositoryModule);
  }

  public static RepositoryModule_WalletRepositoryFactory create(RepositoryModule repositoryModule) {
    return new RepositoryModule_WalletRepositoryFactory(repositoryModule);
  }

  public static PrimitiveStateFlowRepository<GetWalletResponse> walletRepository(
      RepositoryModule instance) {
    // Throws NullPointerException if the module returns null, instead of handing null to the
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.walletRepository());
  }
}
