/*
 * Builds Retrofit clients for the checkout service and registers them in Koin under string
 * qualifiers. Each provider creates its own Jackson ObjectMapper with the same three settings,
 * puts NullOnEmptyConverterFactory ahead of the Jackson converter, and attaches the OkHttpClient
 * Koin resolves for it. The providers differ only in base URL, client qualifier, whether the
 * RxJava2 call adapter is added, and which interface is created. Every binding is a factory, so
 * each injection repeats the whole build, mapper included.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.melvovan.mobile.base.communication.apiservice.legacy.api.viewmodel.CheckoutapiInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.network.NullOnEmptyConverterFactory

import javax.inject.Named

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Deprecated("Converted from Dagger to Koin")
object CheckoutApiModule {

    /**
     * Binding qualifiers differ from client qualifiers: network, network-v2 and network-rx use the
     * network client, cache and cache-rx use cache, and both network-V3 entries use networkV3.
     * Koin keys a definition by type plus qualifier, so the two network-V3 entries can share a
     * name because they bind different interfaces.
     */
    private val koinModule = module {
        factory<SecureCheckoutApiInterface>(named("network")) {
            CheckoutApiModule.providesRetrofitCheckoutSecure(get(named("network")))
        }
        factory<SecureCheckoutApiInterface>(named("network-v2")) {
            CheckoutApiModule.providesRetrofitCheckoutSecureV2(get(named("network")))
        }
        factory<SecureCheckoutApiInterface>(named("cache")) {
            CheckoutApiModule.providesCachedRetrofitCheckoutSecure(get(named("cache")))
        }
        factory<SecureCheckoutApiInterface>(named("network-rx")) {
            CheckoutApiModule.providesRetrofitCheckoutSecureRx(get(named("network")))
        }
        factory<SecureCheckoutApiInterface>(named("cache-rx")) {
            CheckoutApiModule.providesCachedRetrofitCheckoutSecureRx(get(named("cache")))
        }
        factory<SecureCheckoutApiInterfaceV3>(named("network-V3")) {
            CheckoutApiModule.providesRetrofitCheckoutSecureV3(get(named("networkV3")))
        }
        factory<CheckoutapiInterface>(named("network-V3")) {
            CheckoutApiModule.providesRetrofitCheckoutRx(get(named("networkV3")))
        }
    }
    /**
     * This module has to be loaded into Koin before any of the qualified checkout interfaces can
     * be injected.
     */
    fun getKoinModule(): Module = koinModule

    /**
     * Koin does not read these javax.inject Named annotations; the qualifiers that take effect are
     * the named() ones in koinModule.
     */
    @Named("network")
    fun providesRetrofitCheckoutSecure(@Named("network") okHttpClient: OkHttpClient): SecureCheckoutApiInterface {

        // KotlinModule lets Jackson build Kotlin classes through their constructors.
        // ACCEPT_SINGLE_VALUE_AS_ARRAY wraps a lone value where a list is expected, so {"id":1}
        // read as a List becomes [{"id":1}]. Unknown JSON fields are ignored rather than failing
        // the parse.
        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        // Retrofit asks converter factories in registration order, so NullOnEmptyConverterFactory
        // gets the first chance at each body before Jackson. The trailing slash is needed because
        // Retrofit rejects a base URL whose path does not end in '/'.
        return Retrofit.Builder()
                .baseUrl(Paths.getDomainSecureCheckoutApiUrl() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .client(okHttpClient)
                .build()
                .create(SecureCheckoutApiInterface::class.java)

    }

    /**
     * Built like the network provider except for the base URL, which comes from PreferenceManager
     * instead of Paths.
     */
    @Named("network-v2")
    fun providesRetrofitCheckoutSecureV2(@Named("network") okHttpClient: OkHttpClient): SecureCheckoutApiInterface {

        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        // The domain is read when the factory runs, so a changed checkoutApiDomain reaches only
        // instances injected after the change, while earlier ones keep the old URL.
        return Retrofit.Builder()
                .baseUrl(PreferenceManager.getInstance().checkoutApiDomain + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .client(okHttpClient)
                .build()
                .create(SecureCheckoutApiInterface::class.java)

    }

    /**
     * Built like the network provider but over the client qualified cache, so any caching comes
     * from how that client is configured.
     */
    @Named("cache")
    fun providesCachedRetrofitCheckoutSecure(@Named("cache") okHttpClient: OkHttpClient): SecureCheckoutApiInterface {

        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        return Retrofit.Builder()
                .baseUrl(Paths.getDomainSecureCheckoutApiUrl() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .client(okHttpClient)
                .build()
                .create(SecureCheckoutApiInterface::class.java)

    }

    /**
     * Adds the RxJava2 call adapter. Without it Retrofit serves only its built-in return types
     * such as Call, so interface methods returning Observable or Single fail when first invoked.
     */
    @Named("network-rx")
    fun providesRetrofitCheckoutSecureRx(@Named("network") okHttpClient: OkHttpClient): SecureCheckoutApiInterface {

        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        return Retrofit.Builder()
                .baseUrl(Paths.getDomainSecureCheckoutApiUrl() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SecureCheckoutApiInterface::class.java)

    }

    /**
     * Combines the cache client with the RxJava2 call adapter.
     */
    @Named("cache-rx")
    fun providesCachedRetrofitCheckoutSecureRx(@Named("cache") okHttpClient: OkHttpClient): SecureCheckoutApiInterface {

        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        return Retrofit.Builder()
                .baseUrl(Paths.getDomainSecureCheckoutApiUrl() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SecureCheckoutApiInterface::class.java)

    }

    /**
     * Uses the checkout webview URL as base and the client qualified networkV3, and creates the
     * separate SecureCheckoutApiInterfaceV3.
     */
    @Named("network-V3")
    fun providesRetrofitCheckoutSecureV3(@Named("networkV3") okHttpClient: OkHttpClient): SecureCheckoutApiInterfaceV3 {

        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        return Retrofit.Builder()
                .baseUrl(Paths.getCheckoutWebviewUrl() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(SecureCheckoutApiInterfaceV3::class.java)

    }

    /**
     * Same URL, client and adapter as providesRetrofitCheckoutSecureV3, but it produces
     * CheckoutapiInterface. Koin tells the two network-V3 bindings apart by this return type.
     */
    @Named("network-V3")
    fun providesRetrofitCheckoutRx(@Named("networkV3") okHttpClient: OkHttpClient): CheckoutapiInterface {

        val mapper = ObjectMapper().apply {
            this.registerModule(KotlinModule.Builder().build())
            this.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            this.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }
        return Retrofit.Builder()
                .baseUrl(Paths.getCheckoutWebviewUrl() + "/")
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
                .create(CheckoutapiInterface::class.java)

    }
}
