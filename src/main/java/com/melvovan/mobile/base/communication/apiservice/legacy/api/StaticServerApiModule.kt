/*
 * Registers with Koin a factory for the secure static server Retrofit service, built on the
 * OkHttpClient qualified as "network". Because it is a factory, each resolution builds a new
 * Retrofit instance and ObjectMapper. getKoinModule hands the module to callers, and
 * providesRetrofitStaticServerSecure does the building.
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
 * Provides a retrofit service for secureStaticServer api
 */
@Deprecated("Converted from Dagger to Koin")
object StaticServerApiModule {

    private val koinModule = module {
        // The factory looks up the client by the "network" qualifier, so that name must be
        // registered elsewhere in Koin.
        factory { providesRetrofitStaticServerSecure(get(qualifier = named("network"))) }
    }

    /**
     * Returns the module built when the object was initialised; if an exception occurs it is
     * reported and null is returned.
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

    fun providesRetrofitStaticServerSecure(@Named(value = "network") okHttpClient: OkHttpClient): SecureStaticServerApiInterface {
        val objectMapper = ObjectMapper()

        // Lets a single JSON value be read where a list is expected.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)

        // Unknown JSON fields are ignored, so extra server fields do not fail parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        // "/" is appended because Retrofit needs a base URL ending in a slash to resolve relative
        // paths. NullOnEmptyConverterFactory is added before Jackson, so Retrofit tries it first.
        return Retrofit.Builder()
                .baseUrl(Paths.getSecureStaticServer() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SecureStaticServerApiInterface::class.java)
    }


}
