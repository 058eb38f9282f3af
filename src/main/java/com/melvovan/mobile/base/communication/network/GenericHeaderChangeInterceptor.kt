package com.melvovan.mobile.base.communication.network

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * the purpose of this interceptor is to allow the chance for adding/removing/replacing some headers
 * for requests (before sending requests, like the headers of AnonymousToken been removed)
 */
class GenericHeaderChangeInterceptor: Interceptor {

    companion object {
        const val TRIGGER_HEADER_NAME = "Authorization"
        const val HEADER_TO_REMOVE_NAME = "AnonymousToken"
        /**
         * Entries are regular expressions matched anywhere in the encoded path; the second matches
         * any path containing /v3/pr/ or /v3/ec/.
         */
        private val urlPatterns: List<String> = listOf(
            "/api/v1/recommendation/getCatalogRecommendationForCart",
            "/v3/(pr|ec)/.*$"
        )

        @JvmStatic
        fun isUrlMatched(path: String, patternList: List<String>): Boolean {
            patternList.forEach {
                // An invalid pattern counts as no match instead of throwing, so one bad entry
                // never blocks the others.
                if (runCatching {
                        val regex = Regex(it)
                        regex.containsMatchIn(path)
                }.getOrDefault(false)) return true
            }
            return false
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()

        // Verify the URL's encoded path against the configured patterns
        val isPatternsMatched = isUrlMatched(originalRequest.url.encodedPath, urlPatterns)
        if (!isPatternsMatched) return chain.proceed(originalRequest)

        // Verify the occurrence of TRIGGER_HEADER in the request, before remove the HEADER_TO_REMOVE_NAME
        if (originalRequest.header(TRIGGER_HEADER_NAME).isNullOrBlank()) return chain.proceed(originalRequest)

        // remove the HEADER_TO_REMOVE_NAME
        val updatedRequest = originalRequest.newBuilder()
            .removeHeader(HEADER_TO_REMOVE_NAME)
            .build()

        return chain.proceed(updatedRequest)
    }
}
