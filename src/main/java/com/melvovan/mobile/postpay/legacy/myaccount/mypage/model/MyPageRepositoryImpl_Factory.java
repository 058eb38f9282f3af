/*
 * Builds MyPageRepositoryImpl objects for Dagger's Factory interface. create wraps a provider of
 * the secure account API, and each get call pulls an API instance from that provider and passes it
 * to newInstance, which calls the constructor directly.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.mypage.model;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPageRepositoryImpl_Factory implements Factory<MyPageRepositoryImpl> {
  private final Provider<SecureMyAccountApiInterface> myAccountApiProvider;

  public MyPageRepositoryImpl_Factory(
      Provider<SecureMyAccountApiInterface> myAccountApiProvider) {
    this.myAccountApiProvider = myAccountApiProvider;
  }

  @Override
  public MyPageRepositoryImpl get() {
    // Each call makes a new repository; whether the API object is shared depends only on the
    // provider.
    return newInstance(myAccountApiProvider.get());
  }

  public static MyPageRepositoryImpl_Factory create(
      Provider<SecureMyAccountApiInterface> myAccountApiProvider) {
    return new MyPageRepositoryImpl_Factory(myAccountApiProvider);
  }

  public static MyPageRepositoryImpl newInstance(SecureMyAccountApiInterface myAccountApi) {
    return new MyPageRepositoryImpl(myAccountApi);
  }
}
