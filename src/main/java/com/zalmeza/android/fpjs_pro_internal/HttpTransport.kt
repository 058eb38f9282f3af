/*
 * Sends one HTTPS request described by a RequestSpec and returns the response bytes in a
 * ByteHolder without throwing. execute wraps the work in the onRunning and onComplete callbacks,
 * delegates to executeRequest, and post-processes the bytes through the optional PayloadCipher.
 * For a POST, executeRequest connects first so the server certificate chain can be passed to the
 * body encoder. The encoder builds the JSON body, reports it to the JsonReporter and, when a
 * cipher is present, encrypts it before writing.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.fullstory.FS
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import org.json.JSONObject
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

internal class HttpTransport private constructor(
    private val endpoint: JsonReporter,
    private val payloadCipher: PayloadCipher?,
    private val sslSocketFactory: SSLSocketFactory?
) : ReflectiveHelper {

    companion object Factory {
        /**
         * The factory always leaves sslSocketFactory null, so connections use the default socket
         * factory.
         */
        fun create(endpoint: JsonReporter, payloadCipher: PayloadCipher): HttpTransport = HttpTransport(endpoint, payloadCipher, null)
    }

    override fun execute(
        request: RequestSpec,
        connectTimeoutMillis: Int?,
        readTimeoutMillis: Int?,
        onRunning: () -> Unit,
        onComplete: () -> Unit,
    ): ByteHolder {

        onRunning()
        // Any exception, including one from the body encoder or the reporter, is captured into an
        // Outcome, so onComplete still runs afterwards.
        val response = kotlin.runCatching {
            executeRequest(
                request.url,
                request.method,
                request.headers,
                { certificates ->
                    val jsonObject = JSONObject(request.certificateFields(certificates))
                    endpoint.onReport(jsonObject)
                    JSONObjectInstrumentation.toString(jsonObject).toByteArray().let {
                        // Falls back to the plain JSON bytes when there is no cipher.
                        payloadCipher?.encryptPayload(it) ?: it
                    }
                },
                connectTimeoutMillis,
                readTimeoutMillis
            )
        }.toOutcome()
        onComplete()

        val result: Outcome<ByteHolder, Throwable> = when (response) {
            is Success -> {
                // The error flag from executeRequest is dropped, so error responses come back as
                // bytes just like successful ones.
                val (data, _) = response.value
                kotlin.runCatching {
                    // A missing cipher, a null result or an empty result from encrypt all fall
                    // back to the raw response bytes.
                    payloadCipher?.encrypt(data)?.takeIf { it.isNotEmpty() }?.let {
                        ByteHolder(it)
                    } ?: ByteHolder(data)
                }.toOutcome()
            }
            is Failure -> response
        }
        // Request failures and processing failures both end up as a ByteHolder holding null.
        return result.getOrDefault(ByteHolder(null))
    }

    private fun executeRequest(
        url: String,
        method: SealedState,
        headers: Map<String, String>,
        bodyEncoder: (CertificateChain2) -> ByteArray,
        connectTimeoutMillis: Int?,
        readTimeoutMillis: Int?,
    ): Pair<ByteArray, Boolean> {

        // Zero or negative timeouts are rejected before any connection is opened; null keeps the
        // connection's default.
        if (listOf(connectTimeoutMillis, readTimeoutMillis).any { it != null && it <= 0 }) {
            throw Exception()
        }

        val urlConnection = URLConnectionInstrumentation.openConnection(
            FS.urlconnection_wrapInstance(URL(url).openConnection())
        ) as HttpsURLConnection
        connectTimeoutMillis?.let {
            urlConnection.connectTimeout = it
        }
        readTimeoutMillis?.let {
            urlConnection.readTimeout = it
        }

        sslSocketFactory?.let {
            urlConnection.sslSocketFactory = it
        }

        urlConnection.apply {
            headers.keys.forEach {
                setRequestProperty(it, headers[it])
            }

            // Only the POST branch writes a body; the other branch only sets the method and leaves
            // connecting to the responseCode read.
            when (method) {
                SealedState.IdleState -> {
                    requestMethod = ModeVariant.SingletonSlot05.phaseCounter()
                }
                SealedState.Posting -> {
                    requestMethod = ModeVariant.SingletonSlot56.seedCounter()
                    doOutput = true
                    // Connecting explicitly before writing lets serverCertificates be read; if
                    // that call fails, the chain is built from null.
                    connect()
                    val certificates = runCatching { serverCertificates }.toOutcome().getOrDefault(null)
                    val body = bodyEncoder(CertificateChain2(certificates))
                    val out = DataOutputStream(outputStream)
                    out.write(body)
                    out.flush()
                }
            }
        }

        // Reading responseCode sends the request and waits for the status.
        urlConnection.responseCode
        val isErrorResponse = urlConnection.responseCode != HttpURLConnection.HTTP_OK
        return (if (isErrorResponse) {
            // For non-200 statuses errorStream is preferred, with inputStream used when it is
            // null.
            urlConnection.errorStream ?: urlConnection.inputStream
        } else {
            DataInputStream(urlConnection.inputStream)
        }).use {
            val bytes = it.readBytes()
            String(bytes)
            Pair(bytes, isErrorResponse)
        }
    }
}
