/*
 * Exposes the error callback as a Function1 from CheckoutError to Unit. It returns the function
 * obtained from its provider, narrowed to the exact parameter type.
 */
package com.garvatro.components.rememberme.di;

import com.garvatro.components.interfaces.error.CheckoutError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RememberMeModule_OnErrorFactory implements Factory<Function1<CheckoutError, Unit>> {
  private final RememberMeModule module;

  // The wildcard allows a function declared on any supertype of CheckoutError to be bound here.
  private final Provider<Function1<? super CheckoutError, Unit>> functionProvider;

  public RememberMeModule_OnErrorFactory(RememberMeModule module,
      Provider<Function1<? super CheckoutError, Unit>> functionProvider) {
    this.module = module;
    this.functionProvider = functionProvider;
  }

  @Override
  public Function1<CheckoutError, Unit> get() {
    return onError(module, functionProvider.get());
  }

  public static RememberMeModule_OnErrorFactory create(RememberMeModule module,
      Provider<Function1<? super CheckoutError, Unit>> functionProvider) {
    return new RememberMeModule_OnErrorFactory(module, functionProvider);
  }

  public static Function1<CheckoutError, Unit> onError(RememberMeModule instance,
      Function1<? super CheckoutError, Unit> function) {
    // The cast is sound because a function that accepts a supertype of CheckoutError also accepts
    // a CheckoutError. It returns the same function object with no wrapping, and no null check is
    // applied.
    return (Function1<CheckoutError, Unit>) function;
  }
}
