/*
 * Supplies a ConfigApiInterface through ConfigApiModule.providesConfigApiServiceRx, using an
 * OkHttpClient taken from its provider. create fixes the module and provider. get resolves the
 * client and delegates to the static helper, which throws if the module returns null. The type
 * matches the non-Rx config factory, but the module method is a different one.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigApiModule_ProvidesConfigApiServiceRxFactory implements Factory<ConfigApiInterface> {
    private final ConfigApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ConfigApiModule_ProvidesConfigApiServiceRxFactory(ConfigApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Every call repeats the client lookup and the module call, since the factory stores no
     * result.
     */
    @Override
    public ConfigApiInterface get() {
        return providesConfigApiServiceRx(module, okHttpClientProvider.get());
    }

    public static ConfigApiModule_ProvidesConfigApiServiceRxFactory create(ConfigApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ConfigApiModule_ProvidesConfigApiServiceRxFactory(module, okHttpClientProvider);
    }

    public static ConfigApiInterface providesConfigApiServiceRx(ConfigApiModule instance, OkHttpClient okHttpClient) {
        // checkNotNull turns a null return into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesConfigApiServiceRx(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
