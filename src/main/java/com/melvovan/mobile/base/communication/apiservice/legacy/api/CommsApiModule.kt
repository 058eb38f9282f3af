/*
 * Builds the Retrofit client for the communications preference API and registers it with Koin
 * under the qualifier "deprecated". The Koin factory fetches the OkHttpClient qualified "network"
 * and passes it to providesCommsPreferenceApi. That method configures a Jackson mapper, points
 * Retrofit at the domain held by PreferenceManager and creates the interface proxy.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.melvovan.mobile.base.communication.apiservice.CommsPreferenceApi
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory
import javax.inject.Named
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Provides the Communications Preference API.
 *
 * @see PreferenceManager
 * @see CommsPreferenceApi
 */
@Deprecated("Converted from Dagger to Koin")
object CommsApiModule {

    private val koinModule = module {
        // A factory, not a single, so each resolution of this definition runs
        // providesCommsPreferenceApi again with a fresh mapper and Retrofit instance.
        factory<CommsPreferenceApi>(named("deprecated")) { providesCommsPreferenceApi(okHttpClient = get(named("network"))) }
    }

    fun getKoinModule() = koinModule

    fun providesCommsPreferenceApi(@Named("network") okHttpClient: OkHttpClient): CommsPreferenceApi {
        val objectMapper = ObjectMapper()
        // A lone JSON value where a list is expected is read as a one-element list, so {"id":1}
        // read into a List gives size 1.
        objectMapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // The domain is read on every call, so a changed value applies to the next instance built;
        // Retrofit rejects a base URL that does not end in "/".
        return Retrofit.Builder()
            .baseUrl(PreferenceManager.getInstance().commsPreferenceDomain)
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(CommsPreferenceApi::class.java)
    }

}
