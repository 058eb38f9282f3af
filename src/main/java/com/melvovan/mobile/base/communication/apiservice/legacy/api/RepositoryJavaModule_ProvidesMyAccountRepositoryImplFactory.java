/*
 * Produces a MyAccountRepository by calling RepositoryJavaModule.providesMyAccountRepositoryImpl
 * with a SecureMyAccountApiInterface and a SecureCheckoutWebsiteInterface, each resolved from its
 * provider at get() time. The static create method and the public constructor yield equivalent
 * factories. The static helper is the one place where the module call and its null check happen,
 * so get() and any direct caller behave the same.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountRepository;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesMyAccountRepositoryImplFactory
    implements Factory<MyAccountRepository> {
  private final RepositoryJavaModule module;

  private final Provider<SecureMyAccountApiInterface> myAccountApiInterfaceProvider;

  /**
   * The customer repository factory in this package also takes a SecureCheckoutWebsiteInterface
   * provider. Whether the two factories share one instance depends on how that provider is bound,
   * not on this class.
   */
  private final Provider<SecureCheckoutWebsiteInterface> checkoutWebApiProvider;

  public RepositoryJavaModule_ProvidesMyAccountRepositoryImplFactory(
      RepositoryJavaModule module,
      Provider<SecureMyAccountApiInterface> myAccountApiInterfaceProvider,
      Provider<SecureCheckoutWebsiteInterface> checkoutWebApiProvider) {
    this.module = module;
    this.myAccountApiInterfaceProvider = myAccountApiInterfaceProvider;
    this.checkoutWebApiProvider = checkoutWebApiProvider;
  }

  /**
   * Each call makes two provider lookups, the account interface first and then the checkout
   * interface, followed by a fresh module call.
   */
  @Override
  public MyAccountRepository get() {
    return providesMyAccountRepositoryImpl(
        module, myAccountApiInterfaceProvider.get(), checkoutWebApiProvider.get());
  }

  public static RepositoryJavaModule_ProvidesMyAccountRepositoryImplFactory create(
      RepositoryJavaModule module,
      Provider<SecureMyAccountApiInterface> myAccountApiInterfaceProvider,
      Provider<SecureCheckoutWebsiteInterface> checkoutWebApiProvider) {
    return new RepositoryJavaModule_ProvidesMyAccountRepositoryImplFactory(
        module, myAccountApiInterfaceProvider, checkoutWebApiProvider);
  }

  public static MyAccountRepository providesMyAccountRepositoryImpl(
      RepositoryJavaModule instance,
      SecureMyAccountApiInterface myAccountApiInterface,
      SecureCheckoutWebsiteInterface checkoutWebApi) {
    // A null from the module surfaces here as a NullPointerException rather than reaching whoever
    // asked for the repository.
    return Preconditions.checkNotNull(
        instance.providesMyAccountRepositoryImpl(myAccountApiInterface, checkoutWebApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
