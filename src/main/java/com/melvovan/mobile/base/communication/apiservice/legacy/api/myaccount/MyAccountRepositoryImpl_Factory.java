/*
 * Builds MyAccountRepositoryImpl by constructor injection from two providers, the secure account
 * API and the checkout website interface. get() resolves both and passes them to newInstance in
 * the order the constructor expects. Unlike the module-backed factories, there is no null check on
 * the result, since a constructor cannot return null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutWebsiteInterface;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountRepositoryImpl_Factory implements Factory<MyAccountRepositoryImpl> {
  private final Provider<SecureMyAccountApiInterface> myAccountApiProvider;

  private final Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider;

  public MyAccountRepositoryImpl_Factory(
      Provider<SecureMyAccountApiInterface> myAccountApiProvider,
      Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider) {
    this.myAccountApiProvider = myAccountApiProvider;
    this.checkoutWebServiceProvider = checkoutWebServiceProvider;
  }

  @Override
  public MyAccountRepositoryImpl get() {
    // Each get() creates a new repository; any reuse must come from scoping applied where this
    // factory is used.
    return newInstance(myAccountApiProvider.get(), checkoutWebServiceProvider.get());
  }

  public static MyAccountRepositoryImpl_Factory create(
      Provider<SecureMyAccountApiInterface> myAccountApiProvider,
      Provider<SecureCheckoutWebsiteInterface> checkoutWebServiceProvider) {
    return new MyAccountRepositoryImpl_Factory(myAccountApiProvider, checkoutWebServiceProvider);
  }

  /**
   * The argument order must match the MyAccountRepositoryImpl constructor: account API first,
   * checkout service second.
   */
  public static MyAccountRepositoryImpl newInstance(SecureMyAccountApiInterface myAccountApi,
      SecureCheckoutWebsiteInterface checkoutWebService) {
    return new MyAccountRepositoryImpl(myAccountApi, checkoutWebService);
  }
}
