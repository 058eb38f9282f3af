/*
 * Sends one HttpRequest over HttpURLConnection and maps the result to RequestState. execute runs
 * executeBlocking on Dispatchers.IO, which builds the URL from the configured base URL, sets
 * method, caching and headers, writes the body when needed and reads the response. Exceptions are
 * returned as Error instead of thrown.
 */
package com.zendevia.network.http.internal

import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpClientConfigProvider
import com.zendevia.network.http.HttpRequest
import com.zendevia.network.http.RequestState
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [HttpClient] over HttpURLConnection: the request's URL is its end point on the configured base
 * URL (or its full URL) with its query parameters; a 2xx answer is a success with the body, any
 * other answer or failure an error.
 */
internal class HttpClientImpl(
    private val configProvider: HttpClientConfigProvider,
) : HttpClient {

    override suspend fun execute(httpRequest: HttpRequest): RequestState =
        withContext(Dispatchers.IO) { executeBlocking(httpRequest) }

    override fun executeBlocking(httpRequest: HttpRequest): RequestState {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(httpRequest.getFinalUrl(configProvider.baseUrl)).openConnection() as HttpURLConnection
            connection.requestMethod = httpRequest.method.name
            connection.useCaches = httpRequest.useCache
            httpRequest.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            // POST always writes the body, even when doOutput is false; an empty body writes zero
            // bytes.
            if (httpRequest.doOutput || httpRequest.method == HttpRequest.Method.POST) {
                connection.doOutput = true
                if (httpRequest.bodyMediaType.isNotEmpty()) {
                    connection.setRequestProperty(CONTENT_TYPE, httpRequest.bodyMediaType)
                }
                connection.outputStream.use { it.write(httpRequest.body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // Success covers 200 through 299, since until excludes 300. For example, a 204 gives
            // Success with empty text, while a 304 gives Error.
            if (code in HttpURLConnection.HTTP_OK until HttpURLConnection.HTTP_MULT_CHOICE) {
                RequestState.Success(connection.inputStream.bufferedReader().use { it.readText() })
            } else {
                // errorStream is null when the server sent no error body, which leaves the message
                // empty.
                val message = connection.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                RequestState.Error(IOException("HTTP $code"), code, message)
            }
        } catch (e: Exception) {
            // Covers a malformed URL, connection failures and stream errors; this form passes no
            // response code or message.
            RequestState.Error(e)
        } finally {
            // Runs on every path; connection is still null when building the URL threw.
            connection?.disconnect()
        }
    }

    private companion object {
        const val CONTENT_TYPE = "Content-Type"
    }
}
