/*
 * Dagger members injector that sets the single foregroundBackgroundListener field on a
 * MelvoVanApplication. injectMembers draws a listener from the held provider each time it runs and
 * passes it to the static setter, which generated code can also call directly.
 */
package com.melvovan.app.application;

import com.melvovan.app.lifecycle.ForegroundBackgroundListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelvoVanApplication_MembersInjector implements MembersInjector<MelvoVanApplication> {
  private final Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider;

  public MelvoVanApplication_MembersInjector(
      Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider) {
    this.foregroundBackgroundListenerProvider = foregroundBackgroundListenerProvider;
  }

  public static MembersInjector<MelvoVanApplication> create(
      Provider<ForegroundBackgroundListener> foregroundBackgroundListenerProvider) {
    return new MelvoVanApplication_MembersInjector(foregroundBackgroundListenerProvider);
  }

  @Override
  public void injectMembers(MelvoVanApplication instance) {
    // The provider is asked for a listener here, at injection time, not when the injector is
    // created.
    injectForegroundBackgroundListener(instance, foregroundBackgroundListenerProvider.get());
  }

  public static void injectForegroundBackgroundListener(MelvoVanApplication instance,
      ForegroundBackgroundListener foregroundBackgroundListener) {
    // This is a direct field write, so the field must not be private.
    instance.foregroundBackgroundListener = foregroundBackgroundListener;
  }
}
