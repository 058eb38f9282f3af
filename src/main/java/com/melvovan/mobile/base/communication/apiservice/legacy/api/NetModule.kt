package com.melvovan.mobile.base.communication.apiservice.legacy.api

import android.app.Application
import com.melvovan.mobile.base.communication.network.PXCustomizedInterceptor
import com.melvovan.mobile.base.communication.network.PrefUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.getCustomClientUserAgent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isEnablePXRetryRequest
import com.evreren.mobile_sdk.main.PXInterceptor
import javax.inject.Named
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import timber.log.Timber

@Deprecated(message = "Converted from Dagger to Koin")
object NetModule {

    /**
     * MAX_AGE and CACHE_STALE are prefixes, and callers append a number of seconds to them.
     */
    val CACHE_CONTROL = "Cache-Control"
    val MAX_AGE = "public, max-age="
    val CACHE_STALE = "private, only-if-cached, max-stale="
    val IH_PREF = "IH-Pref"
    val USER_AGENT = "User-Agent"
    val PALTGORM = "Platform"
    val REGION_TYPE = "RegionType"
    val TRACK = "Track"
    val REQUEST_ID = "x-request-id"
    val APPLICATION_ID = "x-application-id"
    val DEVICE_ID = "x-device-id"
    val PRAGM = "Pragma"

    /**
     * Every get<OkHttpClient>(named(...)) builds a new client because these are factories. Every
     * client shares the single Cache, and the module can only resolve once an Application, a
     * PreferenceManager and an unqualified OkHttpClient are defined.
     */
    val koinModule = module {
        // A single Cache keeps all clients on one instance over the same cacheDir, rather than
        // several caches competing for that directory.
        single<Cache> { provideOkHttpCache(get(), get()) }

        factory<Interceptor>(qualifier = named("network")) {
            providesWithCacheInterceptor(get())
        }
        factory<Interceptor>(qualifier = named("cache")) {
            providesCacheInterceptor(get())
        }
        factory<OkHttpClient>(qualifier = named("network")) {
            providesOkHttpClient(cache = get(), interceptor = get(named("network")), application = get())
        }
        factory<OkHttpClient>(qualifier = named("cache")) {
            providesCacheOkHttpClient(cache = get(), interceptor = get(named("cache")), application = get())
        }
        factory<OkHttpClient>(qualifier = named("networkV3")) {
            providesOkHttpClientV3(cache = get(), interceptor = get(named("network")), application = get())
        }
        factory<OkHttpClient>(qualifier = named("cacheV3")) {
            providesCacheOkHttpClientV3(cache = get(), interceptor = get(named("cache")), application = get())
        }
        factory<OkHttpClient>(qualifier = named("website")) {
            providesWebsiteOkHttpClient(cache = get(), interceptor = get(named("network")), application = get())
        }
        factory<OkHttpClient>(qualifier = named("iterable")) {
            providesIterableOkHttpClient()
        }

    }

    /**
     * The preference value is multiplied by 1024 * 1024, so the default 10 gives 10,485,760 bytes,
     * and a null preferenceManager also falls back to 10. The product is computed as an Int before
     * toLong, so values of 2048 or more wrap around.
     */
    fun provideOkHttpCache(application: Application, preferenceManager: PreferenceManager?): Cache {
        val maxsizeBytes = (preferenceManager?.getIntValue("cachingMaxSizeBytes", 10) ?: 10) * 1024 * 1024
        return Cache(application.cacheDir, maxsizeBytes.toLong())
    }

    @Named("network")
    fun providesWithCacheInterceptor(preferenceManager: PreferenceManager): Interceptor {
        val networkCacheInterceptor = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            response.newBuilder()
                .header(CACHE_CONTROL, MAX_AGE + preferenceManager.getIntValue("cachingExpirationLengthHours", 2) * 60 * 60)
                .removeHeader(PRAGM)
                .build()
        }
        return networkCacheInterceptor
    }

    @Named("cache")
    fun providesCacheInterceptor(preferenceManager: PreferenceManager): Interceptor {
        // This rewrites the request, not the response: the default 2 becomes 2 * 86400 = 172800,
        // giving "private, only-if-cached, max-stale=172800". With only-if-cached, OkHttp answers
        // with a 504 instead of going to the network when nothing is cached.
        return Interceptor { chain ->
            val request = chain.request()
            val newRequest = request.newBuilder()
                .header(CACHE_CONTROL, CACHE_STALE + preferenceManager.getIntValue("cachingExpirationLengthHours", 2) * 60 * 60 * 24).build()
            chain.proceed(newRequest)
        }
    }

    /**
     * Application interceptors run in the order added, after those from the base client. The Track
     * interceptor runs first and the retry interceptor second, and the network interceptor runs
     * between OkHttp's cache layer and the socket.
     */
    @Named("network")
    fun providesOkHttpClient(
        cache: Cache,
        @Named("network")
        interceptor: Interceptor,
        application: Application
    ): OkHttpClient =
        GlobalContext.get().get<OkHttpClient>().newBuilder()
            .cache(cache)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    // addHeader appends, so if the request already carries Track, it is sent
                    // twice.
                    builder.addHeader(TRACK, "")
                    return chain.proceed(builder.build())
                }
            })
            // Rewrite response headers to fix cache control
            .addNetworkInterceptor(object : Interceptor {
                // As a network interceptor, this edits the response before OkHttp's cache layer
                // stores it, so the cached entry carries the rewritten max-age and the IH-Pref
                // header.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val response = chain.proceed(chain.request())
                    val builder = response.newBuilder()
                    builder.header(CACHE_CONTROL, MAX_AGE + PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2) * 60 * 60)
                        .removeHeader(PRAGM)
                    // IH-Pref is added to the response headers, not the request, so code reading
                    // the response, including cached copies, sees it.
                    builder.addHeader(IH_PREF, PrefUtils.getIHPref(PreferenceManager.getInstance()))
                    return builder.build()
                }
            })
            // On IllegalArgumentException, log and retry bypassing the cache
            .addInterceptor(object : Interceptor {
                // This catches only IllegalArgumentException thrown further down the chain. It
                // then calls proceed a second time, which application interceptors are allowed to
                // do.
                override fun intercept(chain: Interceptor.Chain): Response {
                    return try {
                        chain.proceed(chain.request())
                    } catch (e: IllegalArgumentException) {
                        Utils.setLog("IllegalArgumentException", "Interceptor.intercept", "url = " + chain.request().url)
                        AnalyticsUtil.getInstance().logException(e)
                        // FORCE_NETWORK sets no-cache, so the retry skips the cached entry. An
                        // exception from this second attempt propagates to the caller.
                        val builder = chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK)
                        chain.proceed(builder.build())
                    }
                }
            })
            .build()

    /**
     * There is no network interceptor here, so responses are stored with whatever cache headers
     * the server sent.
     */
    @Named("cache")
    fun providesCacheOkHttpClient(
        cache: Cache,
        @Named("cache")
        interceptor: Interceptor,
        application: Application
    ): OkHttpClient =
        GlobalContext.get().get<OkHttpClient>().newBuilder()
            .cache(cache)
            // Ask for cached responses up to max-stale
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    // header replaces any Cache-Control set by the caller, while Track is appended
                    // as in the other clients.
                    builder.header(CACHE_CONTROL, CACHE_STALE + PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2) * 60 * 60 * 24)
                    builder.addHeader(TRACK, "")
                    return chain.proceed(builder.build())
                }
            })
            .build()

    /**
     * Unlike the "network" client, this builder sets no cache of its own and has no
     * IllegalArgumentException retry. It adds the response header "Pref" from getIHPrefV3 instead
     * of IH-Pref.
     */
    @Named("networkV3")
    fun providesOkHttpClientV3(
        cache: Cache,
        @Named("network")
        interceptor: Interceptor,
        application: Application
    ): OkHttpClient  =
        GlobalContext.get().get<OkHttpClient>().newBuilder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    builder.addHeader(TRACK, "")
                    return chain.proceed(builder.build())
                }
            })
            // Rewrite response headers to fix cache control
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val response = chain.proceed(request)
                    val builder = response.newBuilder()
                    builder.header(
                        CACHE_CONTROL,
                        MAX_AGE + PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2) * 60 * 60
                    ).removeHeader(PRAGM)
                    builder.addHeader(
                        "Pref",
                        PrefUtils.getIHPrefV3(PreferenceManager.getInstance())
                    )
                    return builder.build()
                }
            })
            .build()

    @Named("cacheV3")
    fun providesCacheOkHttpClientV3(
        cache: Cache,
        @Named("cache")
        interceptor: Interceptor,
        application: Application
    ): OkHttpClient  {
        // TokenAuthenticator is what OkHttp consults when a response asks for authentication, such
        // as a 401. Interceptors then run in this order: the stale-cache header,
        // PXCustomizedInterceptor, and, if enabled, PXInterceptor.
        val builder = GlobalContext.get().get<OkHttpClient>().newBuilder()
            .cache(cache)
            .authenticator(TokenAuthenticator(application))
            // Ask for cached responses up to max-stale
           .addInterceptor(object : Interceptor {
               override fun intercept(chain: Interceptor.Chain): Response {
                   val request = chain.request()
                   val builder = request.newBuilder()
                   builder.header(CACHE_CONTROL, CACHE_STALE + PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2) * 60 * 60 * 24)
                   builder.addHeader(TRACK, "")
                   return chain.proceed(builder.build())
               }
           })
        builder.addInterceptor(PXCustomizedInterceptor())
        // The flag is read each time the factory builds a client, not per request.
        if (isEnablePXRetryRequest())
            builder.addInterceptor(PXInterceptor())
        return builder.build()
    }

    @Named("website")
    fun providesWebsiteOkHttpClient(
        cache: Cache,
        @Named("network")
        interceptor: Interceptor,
        application: Application
    ): OkHttpClient  {
        // Here PXCustomizedInterceptor runs before the Track interceptor, the reverse of the
        // cacheV3 order, and PXInterceptor, when enabled, is added last.
        val builder = GlobalContext.get().get<OkHttpClient>().newBuilder()
            .cache(cache)
            .authenticator(TokenAuthenticator(application))
            .addInterceptor(PXCustomizedInterceptor())
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    builder.addHeader(TRACK, "")
                    return chain.proceed(builder.build())
                }
            })
            // Rewrite response headers to fix cache control
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val response = chain.proceed(request)
                    val builder = response.newBuilder()
                    builder.header(
                        CACHE_CONTROL,
                        MAX_AGE + PreferenceManager.getInstance().getIntValue("cachingExpirationLengthHours", 2) * 60 * 60
                    ).removeHeader(PRAGM)
                    builder.addHeader(
                        IH_PREF,
                        PrefUtils.getIHPref(PreferenceManager.getInstance())
                    )
                    return builder.build()
                }
            })
        if (isEnablePXRetryRequest())
            builder.addInterceptor(PXInterceptor())
        return builder.build()
    }

    @Named("iterable")
    fun providesIterableOkHttpClient(): OkHttpClient {
        // Any failure from the GlobalContext lookup, for example when Koin has not started, is
        // rethrown wrapped in a RuntimeException.
        try {
            val builder = GlobalContext.get().get<OkHttpClient>().newBuilder()
            // This interceptor rebuilds the request without changing it, so requests go out as the
            // base client would send them.
            builder.addInterceptor(Interceptor { chain: Interceptor.Chain ->
                val request = chain.request().newBuilder()
                chain.proceed(request.build())
            })

            return builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getCustomClientUserAgentByApplication(application: Application) : String? = getCustomClientUserAgent(application)

    /**
     * The value comes from the JVM's http.agent system property and is logged before it is
     * returned.
     */
    private fun getHttpUserAgent() : String {
        val userAgent = System.getProperty("http.agent")
        Timber.d("Set User Agent Type, HTTP: %s", userAgent)
        // The !! makes this throw a NullPointerException when the property is not set.
        return userAgent!!
    }
}
