/*
 * Dagger factory that builds a ForegroundBackgroundListener from three providers. get pulls one
 * value from each provider and hands all three to newInstance, which calls the constructor.
 * newInstance passes only the preference manager and the application to that constructor, so the
 * listener is built from those two values.
 */
package com.melvovan.app.lifecycle;

import com.melvovan.app.application.MelvoVanApplication;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.cloudmessaging.repository.PushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundBackgroundListener_Factory implements Factory<ForegroundBackgroundListener> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<MelvoVanApplication> applicationProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public ForegroundBackgroundListener_Factory(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MelvoVanApplication> applicationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.applicationProvider = applicationProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ForegroundBackgroundListener get() {
    // Each get call queries all three providers in argument order and returns a newly constructed
    // listener.
    return newInstance(preferenceManagerProvider.get(), applicationProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static ForegroundBackgroundListener_Factory create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MelvoVanApplication> applicationProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    // create only stores the providers, and no provider is queried until get is called.
    return new ForegroundBackgroundListener_Factory(preferenceManagerProvider, applicationProvider, pushNotificationRepositoryProvider);
  }

  public static ForegroundBackgroundListener newInstance(PreferenceManager preferenceManager,
      MelvoVanApplication application, PushNotificationRepository pushNotificationRepository) {
    // The pushNotificationRepository argument is not used in this constructor call.
    return new ForegroundBackgroundListener(preferenceManager, application);
  }
}
