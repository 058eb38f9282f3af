/*
 * Builds PushNotificationRepositoryImpl instances for Dagger from an account API provider and a
 * Context provider. get resolves both providers each time it is called and returns a new
 * repository. newInstance builds one from values already in hand, and create only wraps the
 * providers.
 */
package com.melvovan.mobile.basicservice.cloudmessaging.repository;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationRepositoryImpl_Factory implements Factory<PushNotificationRepositoryImpl> {
  private final Provider<SecureMyAccountApiInterface> myAccountApiProvider;

  private final Provider<Context> contextProvider;

  public PushNotificationRepositoryImpl_Factory(Provider<SecureMyAccountApiInterface> myAccountApiProvider,
      Provider<Context> contextProvider) {
    this.myAccountApiProvider = myAccountApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationRepositoryImpl get() {
    // Nothing is cached here, so each get() yields a separate repository unless a scoped wrapper
    // sits around this factory.
    return new PushNotificationRepositoryImpl(myAccountApiProvider.get(), contextProvider.get());
  }

  public static PushNotificationRepositoryImpl_Factory create(
      Provider<SecureMyAccountApiInterface> myAccountApiProvider, Provider<Context> contextProvider) {
    return new PushNotificationRepositoryImpl_Factory(myAccountApiProvider, contextProvider);
  }

  /**
   * Proxies {@link PushNotificationRepositoryImpl#PushNotificationRepositoryImpl(SecureMyAccountApiInterface, Context)}.
   */
  public static PushNotificationRepositoryImpl newInstance(
      SecureMyAccountApiInterface myAccountApi, Context context) {
    return new PushNotificationRepositoryImpl(myAccountApi, context);
  }
}
