/*
 * Registers with Koin a factory for the secure suggestion Retrofit service, built on the
 * OkHttpClient qualified as "networkV3". Each resolution builds a new Retrofit instance with a
 * lenient Jackson mapper and an RxJava2 call adapter. getKoinModule exposes the module, and
 * providesRetrofitSuggestionApiSecure builds the service.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.melvovan.aop.plugin.HandleExceptionUtils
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

/**
 * Provides a retrofit service for suggestionApi api
 */
@Deprecated("Converted from Dagger to Koin")
object SuggestionApiModule {

    private val koinModule = module {
        // The "networkV3" qualifier must name a registered OkHttpClient, or resolution fails.
        factory { providesRetrofitSuggestionApiSecure(get(qualifier = named("networkV3"))) }
    }

    /**
     * Returns the prebuilt module, or null after reporting any exception.
     */
    fun getKoinModule(): Module? {
        @Suppress("TooGenericExceptionCaught")
        return try {
            koinModule
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getKoinModule", ex, "com.melvovan.mobile.base.communication.apiservice.legacy.api")
            null
        }
    }

    fun providesRetrofitSuggestionApiSecure(@Named(value = "networkV3") okHttpClient: OkHttpClient): SecureSuggestionApiInterface {
        val objectMapper = ObjectMapper()

        // Accepts a lone JSON value where an array is expected.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)

        // Unknown JSON properties are skipped instead of failing deserialization.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        // This URL is used unchanged, so it must already end in "/" if it has a path, or
        // Retrofit's baseUrl rejects it.
        val baseUrl = Paths.getDomainSecureCatalogV3ApiUrl()

        // Converters are tried in the order added, and the RxJava2 adapter allows reactive return
        // types.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SecureSuggestionApiInterface::class.java)
    }

}
