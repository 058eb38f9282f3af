/*
 * Builds OkHttp clients from the ClientInfo, ClientPrefs and Authenticator stored in
 * ClientPresetting, optionally resolving hosts through DNS over HTTPS. getPresetHttpClient checks
 * that setup and passes it to getOkHttpClient, which installs the header and cache interceptors,
 * the caller's interceptors, the authenticator and the timeouts. The DoH and DNS variants derive
 * from that client with newBuilder. Headers are rebuilt on every request from the captured
 * ClientPrefs object, so they follow its current values.
 */
package com.melvovan.mobile.commons.network

import com.fullstory.FS
import com.melvovan.mobile.commons.network.HttpUtils.addHeaderSafely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.network.models.ClientInfo
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.CacheControl
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.dnsoverhttps.DnsOverHttps
import okhttp3.logging.HttpLoggingInterceptor

object HttpClientUtils {
    /**
     * Get preset HttpClient
     */
    fun getPresetHttpClient(
        interceptor: List<Interceptor>? = null,
        networkInterceptor: List<Interceptor>? = null,
    ): OkHttpClient {
        // Each call builds a new client; if initSetting has not run, any missing field makes this
        // throw.
        return if (ClientPresetting.clientInfo != null && ClientPresetting.clientPrefs != null && ClientPresetting.authenticator != null)
            getOkHttpClient(
                ClientPresetting.clientInfo!!,
                ClientPresetting.clientPrefs!!,
                interceptor,
                networkInterceptor,
                ClientPresetting.authenticator!!
            )
        else throw RuntimeException("NetworkSetting should not be null")
    }

    /**
     * get preset HttpClient with Dns over https
     */
    fun getPresetHttpClientWithDoH(
        interceptor: List<Interceptor>? = null,
        networkInterceptor: List<Interceptor>? = null,
        url: HttpUrl? = null,
        bootstrapDns: String? = null,
    ): OkHttpClient {
        // The bootstrap client both carries the DoH queries and is the base whose interceptors,
        // authenticator and timeouts the returned client inherits.
        val bootstrapClient = getPresetHttpClient(interceptor, networkInterceptor)
        val cloudflareDns =  buildDoH(bootstrapClient, url, bootstrapDns)

        return bootstrapClient.newBuilder()
            .dns(cloudflareDns)
            .build()
    }

    /**
     * get preset HttpClient with injected DNS
     */
    fun getPresetHttpClientWithDns(
        bootstrapClient: OkHttpClient,
        dns: Dns
    ) : OkHttpClient {
        // The given client is left unchanged; only the built copy uses the supplied resolver.
        return bootstrapClient.newBuilder()
            .dns(dns)
            .build()
    }

    /**
     * Dns over https client
     * default use Cloudflare
     */
    fun buildDoH(
        bootstrapClient: OkHttpClient,
        url: HttpUrl? = null,
        bootstrapDns: String? = null,
    ): DnsOverHttps {
        var bootstrapDnsIP: InetAddress? = null
        // A null or blank bootstrapDns skips the lookup; a hostname here is itself resolved by the
        // system, while an IP literal is parsed without a lookup.
        if (!bootstrapDns.isNullOrBlank()) {
            bootstrapDnsIP = getByIp(bootstrapDns)
        }
        val endDns = DnsOverHttps.Builder()
            .client(bootstrapClient)
            .url(url ?: "https://1.1.1.1/dns-query".toHttpUrl())
        // When no bootstrap address is available, the endpoint's host is resolved through the
        // bootstrap client as usual; a null url falls back to the fixed default endpoint.
        if (bootstrapDnsIP != null) {
            endDns.bootstrapDnsHosts(bootstrapDnsIP)
        }
        return endDns.build()
    }

    /**
     * Logs the failure and returns null instead of throwing, so a bad bootstrapDns only drops the
     * bootstrap address.
     */
    private fun getByIp(host: String): InetAddress? {
        return try {
            InetAddress.getByName(host)
        } catch (e: UnknownHostException) {
            AnalyticsUtil.getInstance().logException(e)
            null
        }
    }


    private fun getOkHttpClient(
        clientInfo: ClientInfo,
        clientPrefs: ClientPrefs,
        interceptor: List<Interceptor>? = null,
        networkInterceptor: List<Interceptor>? = null,
        authenticator: Authenticator,
    ): OkHttpClient {

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val loggingInterceptor2 = HttpLoggingInterceptor()
        loggingInterceptor2.level = HttpLoggingInterceptor.Level.NONE

        var builder = OkHttpClient.Builder()
        // Called before anything else is added, so any interceptors it adds come first in the
        // chain.
        FS.okhttp_addInterceptors(builder)

        // Application interceptors run in the order they are added, so caller interceptors added
        // below see requests that already carry these headers.
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request = chain.request()
                val requestBuilder: Request.Builder = request.newBuilder()
                val headers = getFullApiHeaders(clientInfo, clientPrefs)

                // getHttpType throws for methods outside HttpType, such as OPTIONS; runCatching
                // turns that into null, so those requests get no forced Content-Type.
                when (runCatching { getHttpType(request) }.getOrNull()) {
                    HttpType.POST,
                    HttpType.PUT,
                    HttpType.PATCH -> {
                        headers["Content-Type"] = "application/json"
                    }

                    else -> {}
                }

                // Only keys in the map are removed and replaced, so a header missing from it, such
                // as Authorization when logged out, stays as the caller set it.
                for ((headerKey, headValue) in headers) {
                    requestBuilder.removeHeader(headerKey)
                    requestBuilder.addHeaderSafely(headerKey, headValue)
                }

                return chain.proceed(requestBuilder.build())
            }
        })
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()

                    var response = chain.proceed(request)
                    // Cache-Control is read from the request: a GET sent with "max-age=60" gets
                    // "Cache-Control: max-age=60" appended to its response, next to any server
                    // value. A missing or zero max-age leaves the response unchanged.
                    val cacheControl = CacheControl.parse(request.headers)
                    if ((cacheControl.maxAgeSeconds ?: 0) > 0) {
                        if (request.method.uppercase(Locale.ROOT) == HttpType.GET.toString()) {
                            val cacheControlBuilder = CacheControl.Builder()
                            cacheControlBuilder.maxAge(
                                cacheControl.maxAgeSeconds ?: 0, TimeUnit.SECONDS
                            )
                            response = response.newBuilder()
                                .addHeader("Cache-Control", cacheControlBuilder.build().toString())
                                .build()
                        }
                    }
                    return response
                }
            })
            .addInterceptor(loggingInterceptor2)

        // Added after the cache-control interceptor, so these run inside it, closer to the
        // network.
        if (networkInterceptor != null) {
            for (interceptor1 in networkInterceptor) {
                builder.addNetworkInterceptor(interceptor1)
            }
        }

        if (interceptor != null) {
            for (interceptor2 in interceptor) {
                builder.addInterceptor(interceptor2)
            }
        }

        builder = builder.authenticator(authenticator)

        builder = addUnsafeVerifyAllSslCertificates(builder)

        // callTimeout bounds the whole call, while the other three bound the connect, write and
        // read phases separately.
        builder.callTimeout(30000, TimeUnit.MILLISECONDS)
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
        return builder.build()
    }

    // Leaves the default certificate and hostname verification in place.
    private fun addUnsafeVerifyAllSslCertificates(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }

    internal fun getFullApiHeaders(clientInfo: ClientInfo, clientPrefs: ClientPrefs): MutableMap<String, String> {
        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["Accept-Language"] = "en-US,en;q=0.8"
        headers["Platform"] = clientInfo.platform
        headers["RegionType"] = clientInfo.regionType

        val anonymousToken: String? = clientPrefs.anonymousToken

        if (anonymousToken != null && anonymousToken.isNotEmpty()) {
            headers["AnonymousToken"] = anonymousToken
        }

        headers["IH-Pref"] = clientPrefs.iHPref
        headers["Pref"] = clientPrefs.pref

        val authorization: String? = clientPrefs.authorization
        // Authorization is sent only while logged in, even if a token is still stored.
        if (authorization != null && clientPrefs.isLoggedIn && clientPrefs.authorization != null) {
            headers["Authorization"] = authorization
        }

        headers["DISCOVER-X-APPID"] = clientInfo.appId
        // The same deviceId goes out under three header names.
        headers["DISCOVER-X-DEVICEID"] = clientInfo.deviceId
        // Each read of requestID yields a new UUID, so every pass through the header interceptor
        // gets a distinct id.
        headers["x-request-id"] = requestID
        headers["x-application-id"] = clientInfo.applicationId
        headers["x-device-id"] = clientInfo.deviceId
        headers["ga-id"] = clientInfo.deviceId
        headers["AppV"] = clientInfo.versionCode.toString()
        headers["User-Agent"] = clientInfo.userAgent
        headers["initialcountry"] = clientPrefs.initialCountryCode


        return headers
    }

    internal fun getHttpType(request: Request): HttpType {
        // Locale.US keeps upper-casing independent of the device locale, so "patch" maps to PATCH;
        // valueOf throws IllegalArgumentException for any other method.
        return HttpType.valueOf(request.method.uppercase(Locale.US))
    }

    private val requestID: String
        get() = UUID.randomUUID().toString()

    internal enum class HttpType() {
        GET, POST, PUT, DELETE, PATCH, HEAD
    }
}
