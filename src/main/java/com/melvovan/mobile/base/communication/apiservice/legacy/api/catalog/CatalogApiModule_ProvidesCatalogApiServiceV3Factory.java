/*
 * Produces a CatalogApiInterfaceV3 for Dagger from CatalogApiModule.providesCatalogApiServiceV3,
 * feeding it the OkHttpClient its provider yields. The module and provider are fixed at
 * construction through create. get then looks the client up and passes both to the static helper,
 * which rejects a null service.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CatalogApiModule_ProvidesCatalogApiServiceV3Factory implements Factory<CatalogApiInterfaceV3> {
    private final CatalogApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public CatalogApiModule_ProvidesCatalogApiServiceV3Factory(CatalogApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * No instance is cached here. Each get asks the provider for a client and the module for a new
     * service.
     */
    @Override
    public CatalogApiInterfaceV3 get() {
        return providesCatalogApiServiceV3(module, okHttpClientProvider.get());
    }

    public static CatalogApiModule_ProvidesCatalogApiServiceV3Factory create(CatalogApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new CatalogApiModule_ProvidesCatalogApiServiceV3Factory(module, okHttpClientProvider);
    }

    public static CatalogApiInterfaceV3 providesCatalogApiServiceV3(CatalogApiModule instance, OkHttpClient okHttpClient) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return Preconditions.checkNotNull(instance.providesCatalogApiServiceV3(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
