/*
 * Supplies a CustomerRepository built by RepositoryJavaModule.providesCustomerRepositoryImpl from
 * a SecureCheckoutWebsiteInterface. get() pulls that dependency from its provider on every call
 * and passes it to the static helper. Other callers can use the same helper to run the module
 * method with an argument they have already resolved.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesCustomerRepositoryImplFactory
    implements Factory<CustomerRepository> {
  private final RepositoryJavaModule module;

  /**
   * Resolved lazily: only get() calls this provider, never the constructor, so building the
   * factory does not build the web interface.
   */
  private final Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider;

  public RepositoryJavaModule_ProvidesCustomerRepositoryImplFactory(
      RepositoryJavaModule module,
      Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider) {
    this.module = module;
    this.checkoutWebServiceProvider = checkoutWebServiceProvider;
  }

  @Override
  public CustomerRepository get() {
    return providesCustomerRepositoryImpl(module, checkoutWebServiceProvider.get());
  }

  public static RepositoryJavaModule_ProvidesCustomerRepositoryImplFactory create(
      RepositoryJavaModule module,
      Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider) {
    return new RepositoryJavaModule_ProvidesCustomerRepositoryImplFactory(
        module, checkoutWebServiceProvider);
  }

  public static CustomerRepository providesCustomerRepositoryImpl(
      RepositoryJavaModule instance, SecureCheckoutWebsiteInterface checkoutWebService) {
    // A null repository is rejected with a NullPointerException, so callers of get() can rely on
    // getting a non-null CustomerRepository.
    return Preconditions.checkNotNull(
        instance.providesCustomerRepositoryImpl(checkoutWebService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
