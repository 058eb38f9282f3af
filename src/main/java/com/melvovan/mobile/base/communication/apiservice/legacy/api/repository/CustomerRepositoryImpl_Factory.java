/*
 * Builds CustomerRepositoryImpl by constructor injection from a single
 * SecureCheckoutWebsiteInterface provider, resolved again on each get() call.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.repository;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutWebsiteInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
  private final Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider;

  public CustomerRepositoryImpl_Factory(
      Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider) {
    this.checkoutWebServiceProvider = checkoutWebServiceProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    return newInstance(checkoutWebServiceProvider.get());
  }

  public static CustomerRepositoryImpl_Factory create(
      Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider) {
    return new CustomerRepositoryImpl_Factory(checkoutWebServiceProvider);
  }

  /**
   * Direct construction path; each call returns a new repository.
   */
  public static CustomerRepositoryImpl newInstance(
      SecureCheckoutWebsiteInterface checkoutWebService) {
    return new CustomerRepositoryImpl(checkoutWebService);
  }
}
