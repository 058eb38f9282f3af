/*
 * Fetches product options for a pid list given at construction, as a no-argument suspend call
 * whose result carries a success flag.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.prepay.api.ApolloService

internal class MorePropertiesByPidsFetch(
    private val repository: CartBaseRepository,
    private val pids: List<Int>,
    private val shippingInfo: ShippingRegionalInfo
) : suspend () -> Pair<Boolean, List<ProductsQuery.Product>?>? {
    override suspend operator fun invoke(): Pair<Boolean, List<ProductsQuery.Product>?>? {
        try {
            // A non-null Pair means the call completed. Its first value is always true. Its second
            // is null if the service returned null, and otherwise the list with null entries
            // removed. Any exception makes the whole result null, so a network failure gives null
            // while an empty response gives (true, []).
            return Pair(
                true,
                repository.getKoin().get<ApolloService>().batchFetchProductOptions(
                    pids,
                    listOf(HttpHeader("devicePlatform", "2")),
                    shippingInfo.countryCode,
                    shippingInfo.postalCode
                )?.filterNotNull()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
        return null
    }
}
