/*
 * Fetches option products and stock-date products for a cart in one GraphQL request,
 * GetCartProductAndStockDataQuery. It converts them to the types returned by the two separate
 * fetches. The URL, including weightPreference, and the Apollo client over the shared
 * outer.httpClient are built as in those fetches. The two converted lists are wrapped in a
 * CombinedCartProductDataResult, and any thrown exception makes the whole call return null.
 */
package com.melvovan.mobile.prepay.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.melvovan.graphql.GetCartProductAndStockDataQuery
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.api.CombinedCartProductDataResult
import com.melvovan.mobile.prepay.api.toBackInStockDateProduct
import com.melvovan.mobile.prepay.api.toProductsQueryProduct
import com.melvovan.mobile.prepay.carticl.domain.ZipCodeSyncHelper
import com.melvovan.mobile.prepay.util.getOrNull

class FetchCartProductAndStockDataProvider(private val outer: CheckoutModuleScope) {

    suspend operator fun invoke(
        countryCode: String?,
        postalCode: String?,
        headers: List<HttpHeader>,
        optionIds: List<Int>,
        stockIds: List<Int>,
    ): CombinedCartProductDataResult? = runCatching {
        val graphQLDomain = PreferenceManager.getInstance().catalogGraphQLDomain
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

        // optionIds and stockIds are passed as separate variables, so the two lists can differ in
        // content and length.
        with(
            apolloClient.query(
                GetCartProductAndStockDataQuery(
                    optionIds,
                    stockIds,
                )
            )
        ) {
            val response = execute()
            CombinedCartProductDataResult(
                response.data?.optionsProducts?.map {
                    it?.toProductsQueryProduct()
                },
                response.data?.stockProducts?.map {
                    it?.toBackInStockDateProduct()
                },
            )
        }
    }.getOrNull()

}
