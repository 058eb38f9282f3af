/*
 * Builds the Retrofit client for the secure checkout website and registers it with Koin. The Koin
 * module resolves an OkHttpClient qualified "website" and hands it to
 * providesSecureCheckoutWebsite, which sets up a lenient Jackson mapper and returns a
 * SecureCheckoutWebsiteInterface proxy.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import javax.inject.Named
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Deprecated(message = "Converted from Dagger to Koin")
public object SecureCheckoutWebsiteModule {
    private val koinModule = module {
        // factory builds a fresh Retrofit proxy on every injection, and the "deprecated" qualifier
        // keeps this binding apart from any unqualified SecureCheckoutWebsiteInterface.
        factory<SecureCheckoutWebsiteInterface>(
            qualifier = named("deprecated")
        ) {
            SecureCheckoutWebsiteModule.providesSecureCheckoutWebsite(
                okHttpClient = get(qualifier = named("website"))
            )
        }
    }

    public fun getKoinModule(): Module = koinModule

    fun providesSecureCheckoutWebsite(
        @Named("website")
        okHttpClient: OkHttpClient
    ): SecureCheckoutWebsiteInterface {

        val mapper = ObjectMapper()
        // A lone JSON value can fill a list field, and properties the model lacks are skipped
        // instead of failing the parse.
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        // Retrofit requires a base URL ending in "/", hence the appended slash; converter
        // factories are consulted in the order added, so NullOnEmptyConverterFactory sees each
        // body before Jackson.
        return Retrofit.Builder()
            .baseUrl(Paths.getSecureCheckoutWebUrl() + "/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(SecureCheckoutWebsiteInterface::class.java)
    }
}
