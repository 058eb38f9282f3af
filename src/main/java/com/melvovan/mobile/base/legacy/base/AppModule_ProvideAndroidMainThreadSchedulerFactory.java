/*
 * Supplies the Scheduler returned by AppModule.provideAndroidMainThreadScheduler, passing through
 * Preconditions.checkNotNull so a null scheduler fails at once.
 */
package com.melvovan.mobile.base.legacy.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideAndroidMainThreadSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideAndroidMainThreadSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideAndroidMainThreadScheduler(module);
  }

  public static AppModule_ProvideAndroidMainThreadSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideAndroidMainThreadSchedulerFactory(module);
  }

  /**
   * Calls the module on every request; any reuse depends on the module's own method.
   */
  public static Scheduler provideAndroidMainThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAndroidMainThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
