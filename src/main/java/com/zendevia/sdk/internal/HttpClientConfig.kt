package com.zendevia.sdk.internal

import com.zendevia.network.http.HttpClientConfigProvider

/**
 * The SDK's HTTP client configuration: the API base URL.
 */
internal class HttpClientConfig(override val baseUrl: String) : HttpClientConfigProvider
