/*
 * Supplies a RedirectDelegate.Factory to the graph. The value comes from the Companion's
 * getINSTANCE() accessor, not from a method on RedirectHandlerModule, so the stored module is
 * passed along but plays no part in the result.
 */
package com.garvatro.components.core.di.module;

import com.garvatro.components.redirecthandler.RedirectDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory implements Factory<RedirectDelegate.Factory> {
    private final RedirectHandlerModule module;

    public RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory(
            RedirectHandlerModule module) {
        this.module = module;
    }

    public static RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory create(
            RedirectHandlerModule module) {
        return new RedirectHandlerModule_ProvideRedirectDelegateFactoryFactory(module);
    }

    public static RedirectDelegate.Factory provideRedirectDelegateFactory(
            RedirectHandlerModule module) {
        // If getINSTANCE() returns null, this throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(RedirectDelegate.Factory.Companion.getINSTANCE());
    }

    @Override
    public RedirectDelegate.Factory get() {
        return provideRedirectDelegateFactory(module);
    }
}
