/*
 * Hands Dagger a CatalogApiInterfaceV2 by asking CatalogApiModule.providesCachedCatalogApiService
 * for one, passing an OkHttpClient taken from its provider. The static create wires the factory
 * from the module and providers. get resolves the providers and routes through the static helper,
 * so the injected path and any direct caller meet the same null check.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog;

import android.content.Context;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CatalogApiModule_ProvidesCachedCatalogApiServiceFactory implements Factory<CatalogApiInterfaceV2> {
    private final CatalogApiModule module;
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public CatalogApiModule_ProvidesCachedCatalogApiServiceFactory(CatalogApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Each call resolves the providers again and asks the module for a fresh value. Nothing is
     * stored in this factory, so any reuse of the service has to come from the module or its
     * caller.
     */
    @Override
    public CatalogApiInterfaceV2 get() {
        return providesCachedCatalogApiService(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static CatalogApiModule_ProvidesCachedCatalogApiServiceFactory create(CatalogApiModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new CatalogApiModule_ProvidesCachedCatalogApiServiceFactory(module, contextProvider, okHttpClientProvider);
    }

    public static CatalogApiInterfaceV2 providesCachedCatalogApiService(CatalogApiModule instance, Context context, OkHttpClient okHttpClient) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so the failure shows up here and not at the injection site.
        return Preconditions.checkNotNull(instance.providesCachedCatalogApiService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
