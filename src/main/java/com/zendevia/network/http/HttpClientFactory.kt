/*
 * Every create call returns a new HttpClientImpl built from the given configProvider.
 */
package com.zendevia.network.http

import com.zendevia.network.http.internal.HttpClientImpl

internal object HttpClientFactory {
    fun create(configProvider: HttpClientConfigProvider): HttpClient {
        return HttpClientImpl(configProvider)
    }
}
