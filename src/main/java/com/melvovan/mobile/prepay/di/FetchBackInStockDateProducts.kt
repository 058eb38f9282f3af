/*
 * Fetches back-in-stock date data for a list of product ids via GetProductBackInStockDateQuery. It
 * follows the same steps as the product-options fetch: it builds a catalog URL from country,
 * language and an optional postal code, builds a one-off Apollo client over outer.httpClient with
 * the caller's headers, and executes the query once. Unlike that fetch, the URL carries no
 * weightPreference parameter.
 */
package com.melvovan.mobile.prepay.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.melvovan.graphql.GetProductBackInStockDateQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.domain.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.util.getOrNull
import kotlin.coroutines.cancellation.CancellationException

class FetchBackInStockDateProductsProvider(private val outer: CheckoutModuleScope) {

    suspend operator fun invoke(
        countryCode: String?,
        postalCode: String?,
        headers: List<HttpHeader>,
        ids: List<Int>,
    ): List<GetProductBackInStockDateQuery.Product>? = runCatching {
        val graphQLDomain = PreferenceManager.getInstance().catalogGraphQLDomain
        val serverUrl = buildString {
            append(graphQLDomain)
            append("/?country=")
            append(countryCode.getOrNull(MelvoVanAccountManager.getCountryCode()))
            append("&language=")
            append(MelvoVanAccountManager.getLanguageCode())
            postalCode.getOrNull(ZipCodeSyncHelper.getCCLZipCode(MelvoVanAccountManager.getCountryCode()))
                ?.let { append("&postalCode=$it") }
        }

        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(outer.httpClient))
            .serverUrl(serverUrl)
            .httpHeaders(headers)
            .build()

        with(apolloClient.query(GetProductBackInStockDateQuery(ids))) {
            val response = execute()
            // The products list is returned as received, and it is null when the response has no
            // data.
            response.data?.products
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

}
