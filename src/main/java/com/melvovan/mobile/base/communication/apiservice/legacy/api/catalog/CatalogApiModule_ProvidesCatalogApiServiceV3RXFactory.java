/*
 * Builds a CatalogApiInterfaceV3 through CatalogApiModule.providesCatalogApiServiceV3RX, using an
 * OkHttpClient fetched from the stored provider. create captures the module and provider. get
 * resolves the client each time it runs and defers to the static helper, which refuses a null
 * return. The result has the same type as the plain V3 factory but comes from a different module
 * method.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory implements Factory<CatalogApiInterfaceV3> {
    private final CatalogApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory(CatalogApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    /**
     * Nothing is remembered between calls. The client lookup and the module call both happen again
     * on every get.
     */
    @Override
    public CatalogApiInterfaceV3 get() {
        return providesCatalogApiServiceV3RX(module, okHttpClientProvider.get());
    }

    public static CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory create(CatalogApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new CatalogApiModule_ProvidesCatalogApiServiceV3RXFactory(module, okHttpClientProvider);
    }

    public static CatalogApiInterfaceV3 providesCatalogApiServiceV3RX(CatalogApiModule instance, OkHttpClient okHttpClient) {
        // A null service from the module fails right here as a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.providesCatalogApiServiceV3RX(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
