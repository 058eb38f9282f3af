/*
 * Supplies a MyPageRepository from RepositoryJavaModule.providesMyPageRepositoryImpl, passing it a
 * SecureMyAccountApiInterface that is taken from the provider on each get() call.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;
import com.melvovan.mobile.postpay.legacy.myaccount.mypage.model.MyPageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesMyPageRepositoryImplFactory
    implements Factory<MyPageRepository> {
  private final RepositoryJavaModule module;

  private final Provider<SecureMyAccountApiInterface> myAccountApiProvider;

  public RepositoryJavaModule_ProvidesMyPageRepositoryImplFactory(
      RepositoryJavaModule module, Provider<SecureMyAccountApiInterface> myAccountApiProvider) {
    this.module = module;
    this.myAccountApiProvider = myAccountApiProvider;
  }

  /**
   * No caching here: two calls to get() mean two provider lookups and two module calls. Any
   * sharing of instances depends on the module or on the provider behind this factory.
   */
  @Override
  public MyPageRepository get() {
    return providesMyPageRepositoryImpl(module, myAccountApiProvider.get());
  }

  public static RepositoryJavaModule_ProvidesMyPageRepositoryImplFactory create(
      RepositoryJavaModule module, Provider<SecureMyAccountApiInterface> myAccountApiProvider) {
    return new RepositoryJavaModule_ProvidesMyPageRepositoryImplFactory(
        module, myAccountApiProvider);
  }

  public static MyPageRepository providesMyPageRepositoryImpl(
      RepositoryJavaModule instance, SecureMyAccountApiInterface myAccountApi) {
    // If the module returns null, the caller gets a NullPointerException with the message below
    // instead.
    return Preconditions.checkNotNull(
        instance.providesMyPageRepositoryImpl(myAccountApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
