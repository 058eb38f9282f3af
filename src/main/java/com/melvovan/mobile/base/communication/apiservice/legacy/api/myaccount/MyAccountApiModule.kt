/*
 * Builds Retrofit clients for SecureMyAccountApiInterface and registers three of them with Koin
 * under different qualifiers. Two factories wrap the "network" and "cache" OkHttpClients, and a
 * single wraps the "network" client again. All three read their base URL from Paths and use a
 * Jackson mapper with the Kotlin module that ignores unknown JSON fields. They differ in their
 * details: the cached variant has no RxJava2 call adapter, and the Rx singleton does not accept a
 * single value where an array is expected.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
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
object MyAccountApiModule {

    val koinModule = module {
        // RETROFIT
        factory<SecureMyAccountApiInterface>(named("network")) {
            val networkClient: OkHttpClient = get(named("network"))

            providesRetrofitMyAccountSecure(networkClient)
        }

        factory<SecureMyAccountApiInterface>(named("cache")) {
            val cacheClient: OkHttpClient = get(named("cache"))

            providesCachedRetrofitMyAccountSecure(cacheClient)
        }

        // RXSERVICE
        single<SecureMyAccountApiInterface>(named("MYACCOUNT_NETWORK_RX")) {
            val networkClient: OkHttpClient = get(named("network"))

            providesSecureMyAccountServiceRx(networkClient)
        }
    }

    /**
     * Koin ignores these javax.inject annotations; the qualifiers Koin resolves come only from the
     * named(...) calls in the module above.
     */
    @Named("network")
    fun providesRetrofitMyAccountSecure(
        @Named("network") okHttpClient: OkHttpClient
    ): SecureMyAccountApiInterface {
        val mapper = ObjectMapper()
            .apply {
                registerModule(KotlinModule.Builder().build())
                // With this enabled, a lone JSON value such as "x" where a list is expected
                // becomes the one-element list ["x"] instead of a deserialization error.
                enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("${Paths.getDomainSecureMyAccountApiUrl()}/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
        return retrofit.create(SecureMyAccountApiInterface::class.java) as SecureMyAccountApiInterface
    }

    @Named("cache")
    fun providesCachedRetrofitMyAccountSecure(@Named("cache") okHttpClient: OkHttpClient): SecureMyAccountApiInterface {
        val mapper = ObjectMapper()
            .apply {
                registerModule(KotlinModule.Builder().build())
                enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }

        // This builder adds no RxJava2 call adapter. Any interface method that returns an Rx type
        // fails when Retrofit first resolves it on this instance.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("${Paths.getDomainSecureMyAccountApiUrl()}/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .client(okHttpClient)
            .build()
        return retrofit.create(SecureMyAccountApiInterface::class.java) as SecureMyAccountApiInterface
    }

    @Singleton
    @Named("MYACCOUNT_NETWORK_RX")
    fun providesSecureMyAccountServiceRx(
        @Named("network") okHttpClient: OkHttpClient
    ): SecureMyAccountApiInterface {
        // This mapper leaves out ACCEPT_SINGLE_VALUE_AS_ARRAY. A single value where a list is
        // expected fails here, while the two providers above wrap it in a list.
        val mapper = ObjectMapper()
            .apply { registerModule(KotlinModule.Builder().build()) }
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("${Paths.getDomainSecureMyAccountApiUrl()}/")
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(mapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
        return retrofit.create(SecureMyAccountApiInterface::class.java) as SecureMyAccountApiInterface
    }
}
