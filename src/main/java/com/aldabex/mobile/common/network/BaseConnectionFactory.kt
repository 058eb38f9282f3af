/*
 * Opens HTTPS connections for JSON requests, passing each one through the FullStory and New Relic
 * URL connection wrappers. openConnection rejects any connection that is not an
 * HttpsURLConnection. It applies the lazily loaded default SSL socket factory when there is one,
 * and sets the JSON content type. get and post then add the caller's headers, and post switches
 * the method to POST with output enabled.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.DefaultSocketFactoryProvider
import com.aldabex.mobile.common.SDKLogger
import com.fullstory.FS
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

internal open class BaseConnectionFactory {

    /**
     * Computed once, on first use; if the provider returns null, connections keep their own socket
     * factory.
     */
    private val defaultSslFactory: SSLSocketFactory? by lazy {
        DefaultSocketFactoryProvider.invoke() as SSLSocketFactory?
    }

    open fun openConnection(url: String): HttpsURLConnection {
        val urlObject = URL(url)
        val urlConnection = URLConnectionInstrumentation.openConnection(
            FS.urlconnection_wrapInstance(
                urlObject.openConnection()
            )
        ) as? HttpsURLConnection ?: throw IOException("The server URL must use HTTPS protocol")
        defaultSslFactory?.let { factory ->
            urlConnection.sslSocketFactory = factory
        }

        // set the Content-Type of the request body.
        urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8")

        // allow reading the response from the connection.
        urlConnection.doInput = true

        return urlConnection
    }

    @JvmOverloads
    fun get(url: String, headers: Map<String, String>? = null): HttpsURLConnection {
        val urlConnection = openConnection(url)
        // Caller headers are applied after openConnection, so a Content-Type entry in headers
        // replaces the JSON default.
        setConnectionAttributesFromMap(urlConnection, headers)
        return urlConnection
    }

    @JvmOverloads
    open fun post(url: String, headers: Map<String, String>? = null): HttpsURLConnection {
        val urlConnection = openConnection(url)
        setConnectionAttributesFromMap(urlConnection, headers)

        urlConnection.requestMethod = "POST"
        urlConnection.doOutput = true

        return urlConnection
    }

    private fun setConnectionAttributesFromMap(urlConnection: HttpsURLConnection, properties: Map<String, String>?) {
        // A failure on one header is logged and skips the remaining headers, but the connection is
        // still returned to the caller.
        try {
            properties?.forEach { (key, value) ->
                urlConnection.setRequestProperty(key, value)
            }
        } catch (e: Throwable) {
            SDKLogger.e(TAG, "Failed setting request property", e)
        }
    }

    companion object {
        private const val TAG = "ConnectionFactory"
    }
}
