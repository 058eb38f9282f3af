/*
 * Creates the HttpClient by wrapping the base URL given at construction in an HttpClientConfig and
 * passing that config to HttpClientFactory.
 */
package com.zendevia.sdk

import com.zendevia.di.common.ParametersHolder
import com.zendevia.network.http.HttpClient
import com.zendevia.network.http.HttpClientFactory
import com.zendevia.sdk.internal.HttpClientConfig

/**
 * Provides [HttpClient] instance created by the factory.
 */
internal class HttpClientProvider(private val baseUrl: String) : Function1<ParametersHolder, HttpClient> {
    override fun invoke(it: ParametersHolder): HttpClient {
        // The parameters holder is not read.
        val config = HttpClientConfig(baseUrl)
        return HttpClientFactory.create(config)
    }
}
