/*
 * Registers two Koin factories that build the same data science Retrofit interface, one qualified
 * "network" and one "cache". Each factory is given the OkHttpClient with the matching qualifier.
 * The two provider methods are identical apart from the client they receive, so responses through
 * either are parsed the same way against the URL from Paths.getDataScienceApiUrl. Each resolution
 * builds a new mapper and Retrofit instance.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.datascience.v2.DataScienceApiInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Deprecated("Converted from Dagger to Koin")
object DataScienceApiModule {

    private val koinModule = module {
        factory<DataScienceApiInterface>(named("network")) { providesDataScienceApiInterface(okHttpClient = get(named("network"))) }
        // Both definitions share one type and both carry a qualifier, so callers must name
        // "network" or "cache"; an unqualified get of DataScienceApiInterface matches neither.
        factory<DataScienceApiInterface>(named("cache")) { providesCacheDataScienceApiInterface(okHttpClient = get(named("cache"))) }
    }

    fun getKoinModule() = koinModule

    fun providesDataScienceApiInterface(okHttpClient: OkHttpClient): DataScienceApiInterface {
        val objectMapper = ObjectMapper()
        // A lone JSON value where a list is expected becomes a one-element list, so {"id":1} read
        // into a List gives size 1; unknown fields are skipped rather than failing the parse.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Lets Jackson build Kotlin classes through their constructors, including parameters that
        // have default values.
        objectMapper.registerModule(KotlinModule.Builder().build())

        return Retrofit.Builder()
            .baseUrl(Paths.getDataScienceApiUrl())
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DataScienceApiInterface::class.java)
    }

    fun providesCacheDataScienceApiInterface(okHttpClient: OkHttpClient): DataScienceApiInterface {
        val objectMapper = ObjectMapper()
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        objectMapper.registerModule(KotlinModule.Builder().build())

        return Retrofit.Builder()
            .baseUrl(Paths.getDataScienceApiUrl())
            .client(okHttpClient)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(DataScienceApiInterface::class.java)
    }
}
