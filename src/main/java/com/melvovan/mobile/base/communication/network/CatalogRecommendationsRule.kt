package com.melvovan.mobile.base.communication.network

import okhttp3.Interceptor

/**
 * Matches when the final URL path segment equals one of the listed names exactly; a segment that
 * merely contains a name, or a name earlier in the path, does not match.
 */
class CatalogRecommendationsRule : Rule {

    private val paths = listOf("trend-arrival", "buyitagain-mylist", "recommendation", "specials", "personalized", "bestselling")

    override fun isMatched(chain: Interceptor.Chain): Boolean {
        val request = chain.request()
        paths.forEach { path ->
            if (request.url.pathSegments.last() == path) {
                return true
            }
        }
        return false
    }
}
