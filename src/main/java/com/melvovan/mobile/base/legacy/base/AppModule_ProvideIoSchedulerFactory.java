/*
 * Supplies the Scheduler returned by AppModule.provideIoScheduler, rejecting a null result with
 * the fixed message.
 */
package com.melvovan.mobile.base.legacy.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class AppModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  public AppModule_ProvideIoSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static AppModule_ProvideIoSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideIoSchedulerFactory(module);
  }

  /**
   * get() delegates here, so both entry points share the null check.
   */
  public static Scheduler provideIoScheduler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
