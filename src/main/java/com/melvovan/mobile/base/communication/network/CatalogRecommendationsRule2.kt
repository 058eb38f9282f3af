package com.melvovan.mobile.base.communication.network

import okhttp3.Interceptor

/**
 * Matches when the last path segment is "list" and any segment is "category", for example
 * /category/shoes/list.
 */
class CatalogRecommendationsRule2 : Rule {

    override fun isMatched(chain: Interceptor.Chain): Boolean {
        val request = chain.request()
        val isList = request.url.pathSegments.last() == "list"
        val hasCategory = request.url.pathSegments.contains("category")
        return isList && hasCategory
    }
}
