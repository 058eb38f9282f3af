package com.zendevia.network.http

/**
 * What an [HttpClient] is set up with: the base URL that request end points are appended to.
 */
internal interface HttpClientConfigProvider {
    val baseUrl: String
}
