/*
 * Creates a PushNotificationRepository through RepositoryJavaModule.providesPushNotificationImpl,
 * combining a SecureMyAccountApiInterface with an Android Context. Both come from providers held
 * in fields and are resolved only inside get(). get() forwards them to the static helper, which
 * makes the module call and rejects a null result.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface;
import com.melvovan.mobile.basicservice.cloudmessaging.repository.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryJavaModule_ProvidesPushNotificationImplFactory
    implements Factory<PushNotificationRepository> {
  private final RepositoryJavaModule module;

  private final Provider<SecureMyAccountApiInterface> myAccountApiProvider;

  /**
   * Which Context this provider yields is decided by its binding; this class passes along whatever
   * it returns.
   */
  private final Provider<Context> contextProvider;

  public RepositoryJavaModule_ProvidesPushNotificationImplFactory(
      RepositoryJavaModule module,
      Provider<SecureMyAccountApiInterface> myAccountApiProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.myAccountApiProvider = myAccountApiProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Lookup order is the account interface first, then the Context, following Java's left-to-right
   * evaluation of arguments.
   */
  @Override
  public PushNotificationRepository get() {
    return providesPushNotificationImpl(
        module, myAccountApiProvider.get(), contextProvider.get());
  }

  public static RepositoryJavaModule_ProvidesPushNotificationImplFactory create(
      RepositoryJavaModule module,
      Provider<SecureMyAccountApiInterface> myAccountApiProvider,
      Provider<Context> contextProvider) {
    return new RepositoryJavaModule_ProvidesPushNotificationImplFactory(
        module, myAccountApiProvider, contextProvider);
  }

  /**
   * Being static, this lets a caller that already holds both dependencies build the repository
   * without any providers or factory instance.
   */
  public static PushNotificationRepository providesPushNotificationImpl(
      RepositoryJavaModule instance,
      SecureMyAccountApiInterface myAccountApi,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesPushNotificationImpl(myAccountApi, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
