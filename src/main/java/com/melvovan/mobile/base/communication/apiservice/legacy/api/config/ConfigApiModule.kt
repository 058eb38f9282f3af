/*
 * Builds two Retrofit clients for the config API on the shared networkV3 OkHttp client and
 * registers both with Koin under separate qualifiers. The first client's Jackson mapper accepts
 * single values as arrays. The Rx client's mapper understands Kotlin classes, and that client adds
 * an RxJava2 call adapter for the Observable and Single methods.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.config

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Deprecated("Converted from Dagger to Koin")
object ConfigApiModule {

    val koinModule = module {
        // Factory bindings build a new Retrofit client on every injection.
        factory<ConfigApiInterface>(named("network")) {
            providesConfigApiService(get(named("networkV3")))
        }
        factory<ConfigApiInterface>(named("CONFIG_NETWORK_RX")) {
            providesConfigApiServiceRx(get(named("networkV3")))
        }
    }

    @Named("network")
    fun providesConfigApiService(@Named("networkV3") okHttpClient: OkHttpClient): ConfigApiInterface {
        val mapper = ObjectMapper().apply {
            // A lone JSON value is read as a one-element list wherever a collection is expected.
            enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            // Unknown response fields are ignored instead of failing deserialization.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        // The trailing slash lets relative endpoint paths append to the configured path.
        // NullOnEmptyConverterFactory is registered first, so Retrofit consults it before Jackson.
        return Retrofit.Builder()
            .baseUrl(Paths.getDomainConfigApiUrl() + "/")
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .build()
            .create(ConfigApiInterface::class.java)
    }

    @Named("CONFIG_NETWORK_RX")
    @Singleton
    fun providesConfigApiServiceRx(@Named("networkV3") okHttpClient: OkHttpClient): ConfigApiInterface {
        // KotlinModule lets Jackson construct Kotlin classes through their constructors, honouring
        // default parameter values.
        val mapper = ObjectMapper()
            .registerModule(KotlinModule.Builder().build())
            .apply {
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }

        return Retrofit.Builder()
            .baseUrl(Paths.getDomainConfigApiUrl() + "/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ConfigApiInterface::class.java)
    }
}
