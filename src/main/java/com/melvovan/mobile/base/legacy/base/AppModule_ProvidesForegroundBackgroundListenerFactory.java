/*
 * Supplies a ForegroundBackgroundListener by passing a PreferenceManager and a
 * PushNotificationRepository, each resolved from its provider, to
 * AppModule.providesForegroundBackgroundListener. get() resolves both dependencies on each call
 * and routes through the static helper, which rejects a null listener with the fixed message. The
 * module method receives ready instances, so it does not touch the providers itself.
 */
package com.melvovan.mobile.base.legacy.base;

import com.melvovan.app.lifecycle.ForegroundBackgroundListener;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.basicservice.cloudmessaging.repository.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesForegroundBackgroundListenerFactory implements Factory<ForegroundBackgroundListener> {
  private final AppModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public AppModule_ProvidesForegroundBackgroundListenerFactory(AppModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  @Override
  public ForegroundBackgroundListener get() {
    // The preference manager is resolved before the push repository; if either provider throws,
    // the module method is never reached.
    return providesForegroundBackgroundListener(module, preferenceManagerProvider.get(), pushNotificationRepositoryProvider.get());
  }

  public static AppModule_ProvidesForegroundBackgroundListenerFactory create(AppModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new AppModule_ProvidesForegroundBackgroundListenerFactory(module, preferenceManagerProvider, pushNotificationRepositoryProvider);
  }

  /**
   * Parameter order matches the module method: preference manager first, push repository second.
   * Callers holding both values can use this directly and still get the null check.
   */
  public static ForegroundBackgroundListener providesForegroundBackgroundListener(AppModule instance,
      PreferenceManager preferenceManager, PushNotificationRepository pushNotificationRepository) {
    return Preconditions.checkNotNull(instance.providesForegroundBackgroundListener(preferenceManager, pushNotificationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
