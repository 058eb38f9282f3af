/*
 * Supplies an RMStateManager. It builds an RMStateManagerImpl directly, with no dependencies, each
 * time an instance is requested.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.rememberme.ui.manager.RMStateManager;
import com.garvatro.components.rememberme.ui.manager.RMStateManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RMStateManagerModule_PaymentStateManagerFactory implements Factory<RMStateManager> {
  private final RMStateManagerModule module;

  public RMStateManagerModule_PaymentStateManagerFactory(RMStateManagerModule module) {
    this.module = module;
  }

  @Override
  public RMStateManager get() {
    return paymentStateManager(module);
  }

  public static RMStateManagerModule_PaymentStateManagerFactory create(RMStateManagerModule module) {
    return new RMStateManagerModule_PaymentStateManagerFactory(module);
  }

  public static RMStateManager paymentStateManager(RMStateManagerModule instance) {
    // A new RMStateManagerImpl is made on every call, so two get() calls yield two separate state
    // managers unless the binding is scoped elsewhere.
    return Preconditions.checkNotNullFromProvides(new RMStateManagerImpl());
  }
}
