/*
 * Builds Retrofit clients for the catalog APIs and registers them in a Koin module. Each binding
 * fetches an OkHttpClient by its qualifier and passes it to the matching provider function. The
 * two V2 services share one base URL and differ in client and call adapter. The two V3 services
 * share another base URL. Every provider puts the null-on-empty converter ahead of Jackson.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.CatalogApiInterfaceV2
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.CatalogApiInterfaceV3
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Deprecated("Converted from Dagger to Koin")
object CatalogApiModule {
    // basic module to provide catalog api service
    private val koinModule = module {
        // Catalog APIs version 2 provides
        factory<CatalogApiInterfaceV2>(named("catNetworkV2")) {
            // factory builds a new Retrofit service on every resolution, unlike the single binding
            // below.
            providesCatalogApiService(
                get(named("network"))
            )
        }
        factory<CatalogApiInterfaceV2>(named("catCacheV2")) {
            providesCachedCatalogApiService(
                get(named("cache"))
            )
        }
        // Catalog APIs version 3 provides
        factory<CatalogApiInterfaceV3>(named("catNetworkV3")) {
            providesCatalogApiServiceV3(
                get(named("networkV3"))
            )
        }
        // singleton
        single<CatalogApiInterfaceV3>(named("catNetworkV3Rx")) {
            // Koin builds this service once and returns that same instance on later resolutions.
            providesCatalogApiServiceV3RX(get(named("networkV3")))
        }
    }

    /**
     * Returns the same module instance on every call.
     */
    fun getKoinModule(): Module? = koinModule

    @Named("catNetworkV2")
    fun providesCatalogApiService(
        @Named("network") okHttpClient: OkHttpClient
    ): CatalogApiInterfaceV2 = Retrofit.Builder()
        .baseUrl("${Paths.getDomainCatalogApiUrl()}/")
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
            // A single JSON value where a list is expected is read as a one-element list, e.g. 5
            // becomes [5].
            enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            // JSON fields with no matching property are ignored instead of failing the parse.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // Lets Jackson build Kotlin classes through their constructors, using default
            // parameter values for missing fields.
            registerModule(KotlinModule.Builder().build())
        }))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(CatalogApiInterfaceV2::class.java)


    /**
     * Same as the network V2 service but with the cache client and no RxJava2 call adapter, so its
     * interface methods need return types Retrofit handles without one, such as Call.
     */
    @Named("catCacheV2")
    fun providesCachedCatalogApiService(
        @Named("cache") okHttpClient: OkHttpClient
    ): CatalogApiInterfaceV2 = Retrofit.Builder()
        .baseUrl("${Paths.getDomainCatalogApiUrl()}/")
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
            enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            registerModule(KotlinModule.Builder().build())
        }))
        .build()
        .create(CatalogApiInterfaceV2::class.java)


    /**
     * Uses the V3 base URL and the networkV3 client, and has no RxJava2 call adapter.
     */
    @Named("catNetworkV3")
    fun providesCatalogApiServiceV3(
        @Named("networkV3") okHttpClient: OkHttpClient
    ): CatalogApiInterfaceV3 = Retrofit.Builder()
        .baseUrl("${Paths.getDomainSecureCatalogV3ApiUrl()}/")
        .client(okHttpClient)
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
            enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            registerModule(KotlinModule.Builder().build())
        }))
        .build()
        .create(CatalogApiInterfaceV3::class.java)


    /**
     * Same V3 base URL and client, plus the RxJava2 call adapter.
     */
    @Named("catNetworkV3Rx")
    @Singleton
    fun providesCatalogApiServiceV3RX(
        @Named("networkV3") okHttpClient: OkHttpClient
    ): CatalogApiInterfaceV3 = Retrofit.Builder()
        .baseUrl("${Paths.getDomainSecureCatalogV3ApiUrl()}/")
        .addConverterFactory(NullOnEmptyConverterFactory())
        .addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
            // Single-value-as-array stays off here, so a lone value where a list is expected fails
            // to parse.
            registerModule(KotlinModule.Builder().build())
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .build()
        .create(CatalogApiInterfaceV3::class.java)
}
