package com.melvovan.network

import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.plugin
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.io.IOException

/**
 * A configured HTTP client and Ktorfit instance for a single environment.
 *
 * Construct with [Companion.forEnvironment].
 *
 * ```kotlin
 * // Build HttpClient internally (standard path):
 * val client = NetworkClient.forEnvironment(environment)
 *
 * // Inject a pre-built HttpClient:
 * val client = NetworkClient.forEnvironment(environment, httpClient = myHttpClient)
 * ```
 */
class NetworkClient private constructor(
    val environment: EnvironmentConfiguration,
    val ktorfit: Ktorfit,
    val httpClient: HttpClient,
) {
    /**
     * Releases the underlying [HttpClient].
     *
     * Call this when the client is no longer needed.
     */
    @Throws(IOException::class)
    fun close() = httpClient.close()

    companion object {
        /**
         * Builds a [NetworkClient] for the given [environment] on
         * [httpClient], which defaults to a client configured for that
         * environment. Pass a pre-built [HttpClient] to use it instead.
         */
        fun forEnvironment(
            environment: EnvironmentConfiguration,
            httpClient: HttpClient = defaultHttpClient(environment),
        ): NetworkClient {
            // Runs on injected clients too, so a client passed to two environments gets both
            // header interceptors.
            applyHeaders(httpClient, environment.headers)
            val ktorfit = Ktorfit.Builder()
                .baseUrl(environment.baseUrl)
                .httpClient(httpClient)
                .converterFactories(NetworkResultConverterFactory())
                .build()
            // The injected HttpClient is owned by the returned NetworkClient; close() shuts it for
            // any other user.
            return NetworkClient(environment, ktorfit, httpClient)
        }

        /**
         * Installs a [HttpSend] interceptor on [httpClient] that adds
         * [headers] to every outgoing request.
         */
        private fun applyHeaders(httpClient: HttpClient, headers: Map<String, String>) {
            // No headers means no interceptor is installed, so requests pass through unchanged.
            if (headers.isEmpty()) return
            httpClient.plugin(HttpSend).intercept { request ->
                headers.forEach { (k, v) -> request.header(k, v) }
                // Headers are set before execute, so they override or add to anything the caller
                // set with the same name.
                execute(request)
            }
        }

        private fun defaultHttpClient(environment: EnvironmentConfiguration): HttpClient =
            HttpClient(httpClientEngine()) {
                // Non-2xx responses reach the converter instead of throwing, so status codes can
                // map to NetworkResult errors.
                expectSuccess = false
                install(ContentNegotiation) {
                    // Extra fields in responses are dropped instead of failing the parse.
                    json(Json { ignoreUnknownKeys = true })
                }
                // Resolved when the client is built, so registering a host client later does not
                // change these timeouts.
                val timeouts = resolveClientTimeouts(environment)
                install(HttpTimeout) {
                    requestTimeoutMillis = timeouts.requestMillis
                    // Null here leaves connect timing to the engine, as when a host OkHttp client
                    // is registered.
                    connectTimeoutMillis = timeouts.connectMillis
                }
                install(Logging) {
                    // INFO logs request lines and statuses without headers or bodies.
                    level = LogLevel.INFO
                    logger = object : Logger {
                        override fun log(message: String) {
                            // Routed through Kermit under the HttpClient tag rather than the Ktor
                            // default logger.
                            co.touchlab.kermit.Logger.withTag("HttpClient").i { message }
                        }
                    }
                }
            }
    }
}
