/*
 * Supplies a CatalogApiInterfaceV2 by calling CatalogApiModule.providesCatalogApiService with an
 * OkHttpClient pulled from its provider. create only stores the module and providers. get resolves
 * them when a value is wanted and goes through the static helper, which enforces that the module
 * never hands back null.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CatalogApiModule_ProvidesCatalogApiServiceFactory implements Factory<CatalogApiInterfaceV2> {
    private final CatalogApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public CatalogApiModule_ProvidesCatalogApiServiceFactory(CatalogApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * The factory holds no result between calls. Every get repeats the provider lookups and the
     * module call, so whether callers share one service depends on the module or on how this
     * factory is used.
     */
    @Override
    public CatalogApiInterfaceV2 get() {
        return providesCatalogApiService(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static CatalogApiModule_ProvidesCatalogApiServiceFactory create(CatalogApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new CatalogApiModule_ProvidesCatalogApiServiceFactory(module, contextProvider, okHttpClientProvider);
    }

    public static CatalogApiInterfaceV2 providesCatalogApiService(CatalogApiModule instance, Context context, OkHttpClient okHttpClient) {
        // A null from the module becomes a NullPointerException carrying this message, stopping it
        // before it reaches whatever asked for the service.
        return Preconditions.checkNotNull(instance.providesCatalogApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
