/*
 * Builds Retrofit service proxies for a base URL and OkHttp client in two ways: one uses Gson,
 * with an optional RxJava2 call adapter and per-type Gson adapters, and the other uses Jackson and
 * always adds RxJava2. Each call creates its own Retrofit instance and converter, so the returned
 * services share only the caller's OkHttpClient.
 */
package com.melvovan.mobile.commons.network

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.lang.reflect.Type

object RetrofitUtils {

    /**
     * Passes null type adapters, so Gson keeps its default handling for every type.
     */
    fun <T> getApi(
        clazz: Class<T>,
        domain: String,
        okHttpClient: OkHttpClient,
        convert: Boolean = true,
        adapter: Boolean = true
    ): T = getApi(clazz, domain, okHttpClient, convert, adapter, null)

    fun <T> getApi(
        clazz: Class<T>,
        domain: String,
        okHttpClient: OkHttpClient,
        convert: Boolean = true,
        adapter: Boolean = true,
        typeAdapters: Map<Type, Any>? = null
    ): T {
        val mapper = ObjectMapper()
        // without registering module, cant use Class'data
        mapper.registerModule(KotlinModule.Builder().build())
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val builder = Retrofit.Builder()
            .baseUrl(domain)
            .client(okHttpClient)
        // With convert false no converter is added, so service methods can only use Retrofit's
        // built-in body types such as ResponseBody.
        if (convert) {
            val gsonBuilder = GsonBuilder().disableHtmlEscaping().setLenient()
            typeAdapters?.run {
                for ((type, typeAdapter) in this) {
                    // Each map entry registers one Gson adapter for exactly that type, and map
                    // keys are unique, so no type is registered twice.
                    gsonBuilder.registerTypeAdapter(type, typeAdapter)
                }
            }
            builder.addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
        }
        // Without this factory service methods must return Call; with it they may return RxJava2
        // types such as Single.
        if (adapter)
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder
            .build()
            .create(clazz)
    }

    /*
    Jackson-based API; NullOnEmptyConverterFactory is registered ahead of
    the Jackson converter to deal with empty response bodies.
    */

    fun <T> getJacksonConverterApi(
        clazz: Class<T>, domain: String,
        okHttpClient: OkHttpClient
    ): T {
        val mapper = ObjectMapper()
        mapper.registerModule(KotlinModule.Builder().build())
        // A single JSON value fills a one-element list, so "a" read into List<String> becomes
        // ["a"].
        mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        val builder = Retrofit.Builder()
            .baseUrl(domain)
            .client(okHttpClient)
        // Retrofit tries converter factories in the order they were added, so this one is
        // consulted before Jackson.
        builder.addConverterFactory(NullOnEmptyConverterFactory())
        builder.addConverterFactory(JacksonConverterFactory.create(mapper))
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        return builder
            .build()
            .create(clazz)
    }
}
