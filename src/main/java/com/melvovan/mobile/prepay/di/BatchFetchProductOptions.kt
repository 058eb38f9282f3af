/*
 * Fetches catalog products for a list of ids through one GraphQL ProductsQuery. Each call builds
 * the request URL from the caller's country and postal code, or account-derived values via
 * getOrNull. It then creates a fresh Apollo client over the shared outer.httpClient with the given
 * headers and runs the query once. Any failure except coroutine cancellation yields null.
 */
package com.melvovan.mobile.prepay.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.domain.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.util.getOrNull
import kotlin.coroutines.cancellation.CancellationException

class BatchFetchProductOptionsProvider(private val outer: CheckoutModuleScope) {

    suspend operator fun invoke(
        countryCode: String?,
        postalCode: String?,
        headers: List<HttpHeader>,
        ids: List<Int>,
    ): List<ProductsQuery.Product>? = runCatching {
        val graphQLDomain = PreferenceManager.getInstance().catalogGraphQLDomain
        // Example: domain D, country US, language en, weight lb and postal 12345 give
        // D/?country=US&language=en&weightPreference=lb&postalCode=12345. The postalCode parameter
        // is left out when getOrNull gives null.
        val serverUrl = buildString {
            append(graphQLDomain)
            append("/?country=")
            append(countryCode.getOrNull(MelvoVanAccountManager.getCountryCode()))
            append("&language=")
            append(MelvoVanAccountManager.getLanguageCode())
            append("&weightPreference=")
            append(MelvoVanAccountManager.getWeightCode())
            postalCode.getOrNull(ZipCodeSyncHelper.getCCLZipCode(MelvoVanAccountManager.getCountryCode()))
                ?.let { append("&postalCode=$it") }
        }

        val apolloClient = ApolloClient.Builder()
            .httpEngine(DefaultHttpEngine(outer.httpClient))
            .serverUrl(serverUrl)
            .httpHeaders(headers)
            .build()

        with(apolloClient.query(ProductsQuery(ids))) {
            val response = execute()
            // Null entries are dropped, so the list can be shorter than ids.
            response.data?.products?.filterNotNull()
        }
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

}
