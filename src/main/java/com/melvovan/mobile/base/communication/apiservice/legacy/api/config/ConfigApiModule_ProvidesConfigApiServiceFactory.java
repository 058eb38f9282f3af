/*
 * Gives Dagger a ConfigApiInterface by invoking ConfigApiModule.providesConfigApiService with the
 * OkHttpClient from its provider. create stores the module and provider. get resolves the client
 * and passes both to the static helper, which turns a null return into an immediate failure.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigApiModule_ProvidesConfigApiServiceFactory implements Factory<ConfigApiInterface> {
    private final ConfigApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ConfigApiModule_ProvidesConfigApiServiceFactory(ConfigApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * No service is kept here. Each get performs a new provider lookup and module call.
     */
    @Override
    public ConfigApiInterface get() {
        return providesConfigApiService(module, okHttpClientProvider.get());
    }

    public static ConfigApiModule_ProvidesConfigApiServiceFactory create(ConfigApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new ConfigApiModule_ProvidesConfigApiServiceFactory(module, okHttpClientProvider);
    }

    public static ConfigApiInterface providesConfigApiService(ConfigApiModule instance, OkHttpClient okHttpClient) {
        // Null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesConfigApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
