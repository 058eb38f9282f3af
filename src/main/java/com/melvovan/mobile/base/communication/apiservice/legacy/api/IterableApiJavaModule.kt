/*
 * Builds the Retrofit client for the endpoints in IterableApiInterface and registers it in Koin
 * under "iterableApi". The OkHttpClient qualified "iterable" is resolved when the factory runs,
 * and the base URL comes from Paths.ITERABLE_API_BASE_URL.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import javax.inject.Named
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Deprecated("Converted from Dagger to Koin")
object IterableApiJavaModule {

    private val koinModule = module {
        factory<IterableApiInterface>(named("iterableApi")) { providesIterableApiService(okHttpClient = get(named("iterable"))) }
    }

    fun getKoinModule() = koinModule

    /**
     * Koin takes its qualifier from the factory definition above; this annotation plays no part in
     * that lookup.
     */
    @Named("iterableApi")
    fun providesIterableApiService(@Named("iterable") okHttpClient: OkHttpClient): IterableApiInterface {
        // This mapper does not enable ACCEPT_SINGLE_VALUE_AS_ARRAY, so a single object where a
        // list is expected fails to parse instead of becoming a one-element list; unknown fields
        // are still ignored.
        val objectMapper = ObjectMapper().registerModule(KotlinModule.Builder().build())
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        return Retrofit.Builder()
            .baseUrl(Paths.ITERABLE_API_BASE_URL)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(IterableApiInterface::class.java)
    }
}
