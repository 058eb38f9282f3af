/*
 * Supplies the PreferenceManager from AppModule.providesPreferenceManager, failing fast with a
 * NullPointerException if the module returns null.
 */
package com.melvovan.mobile.base.legacy.base;

import com.melvovan.mobile.base.legacy.classes.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesPreferenceManagerFactory implements Factory<PreferenceManager> {
  private final AppModule module;

  public AppModule_ProvidesPreferenceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PreferenceManager get() {
    return providesPreferenceManager(module);
  }

  public static AppModule_ProvidesPreferenceManagerFactory create(AppModule module) {
    return new AppModule_ProvidesPreferenceManagerFactory(module);
  }

  /**
   * Called on every get(), so sharing depends on how the module builds the manager.
   */
  public static PreferenceManager providesPreferenceManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesPreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
