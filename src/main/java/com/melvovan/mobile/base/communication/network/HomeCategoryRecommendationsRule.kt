/*
 * Matches requests whose full URL, query string included, contains catalog/recommendedcategories.
 */
package com.melvovan.mobile.base.communication.network

import okhttp3.Interceptor

class HomeCategoryRecommendationsRule : Rule {

    override fun isMatched(chain: Interceptor.Chain): Boolean =
        chain.request().url.toString().contains("catalog/recommendedcategories")
}
