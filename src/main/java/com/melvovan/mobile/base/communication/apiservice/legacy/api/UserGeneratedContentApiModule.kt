/*
 * Registers with Koin a factory for SecureUserGeneratedContentApiInterface, built on the
 * OkHttpClient qualified as "network". The mapper carries the Kotlin module so that Kotlin model
 * classes can be created through their constructors. No call adapter is added, which matches an
 * interface whose methods all return Call. Each resolution builds a new Retrofit instance.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory

import javax.inject.Named

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Provides a retrofit service for userGeneratedContentSubdomain api
 */
@Deprecated("Converted from Dagger to Koin")
object UserGeneratedContentApiModule {

    private val koinModule = module {
        // Resolves the "network" client, the same qualifier StaticServerApiModule uses.
        factory { providesUserGeneratedContentApiService(get(qualifier = named("network"))) }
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

    fun providesUserGeneratedContentApiService(@Named(value = "network") okHttpClient: OkHttpClient): SecureUserGeneratedContentApiInterface {
        val objectMapper = ObjectMapper()

        // The Kotlin module lets Jackson fill constructor parameters, including nullable ones and
        // ones with default values.
        objectMapper.registerModule(KotlinModule.Builder().build())

        // A single JSON value is accepted where a list is expected.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)

        // Fields the models don't declare are ignored rather than causing an error.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        // Used as is, so the subdomain URL must end in "/" if it has a path, because the
        // interface's relative paths resolve under it.
        val baseUrl = Paths.getUserGeneratedContentSubdomain()

        // No call adapter factory is added, so only Call-returning methods like those in
        // SecureUserGeneratedContentApiInterface are supported.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(okHttpClient)
                .build()
                .create(SecureUserGeneratedContentApiInterface::class.java)
    }

}
