/*
 * Collects the Koin modules of the legacy API, repository, view model, app and network layers into
 * one list so they can be loaded together.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.CatalogApiModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.config.ConfigApiModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.di.module.PromoRewardsModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.MyAccountApiModule
import com.melvovan.mobile.base.legacy.base.AppModule

@Deprecated("Converted from Dagger Component to Koin Module")
object LegacyDependencies {
    /**
     * Built once, when LegacyDependencies is first accessed. The factories in this package resolve
     * their OkHttpClients, qualified "network", "cache" and "iterable", only when they run, so
     * position in this list does not affect those lookups.
     */
    private val modules = listOf(
        CatalogApiModule.getKoinModule(),
        ConfigApiModule.koinModule,
        DataScienceApiModule.getKoinModule(),
        MyAccountApiModule.koinModule,
        CheckoutApiModule.getKoinModule(),
        StaticServerApiModule.getKoinModule(),
        SuggestionApiModule.getKoinModule(),
        UserGeneratedContentApiModule.getKoinModule(),
        SecureCheckoutWebsiteModule.getKoinModule(),
        IterableApiJavaModule.getKoinModule(),
        RepositoryJavaModule.koinModule,
        ViewModelModule.koinModule,
        CommsApiModule.getKoinModule(),
        ApiManagerModule.getKoinModule(),
        AppModule.koinModule,
        NetModule.koinModule,
        PromoRewardsModule.koinModule
    )

    /**
     * Returns the same list instance on every call.
     */
    fun getModules() = modules
}
