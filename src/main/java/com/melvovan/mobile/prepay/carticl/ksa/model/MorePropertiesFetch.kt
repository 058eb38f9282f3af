/*
 * Does the same batch product-options fetch as the pid-based variant and returns the same (true,
 * list) or null shape, but the pid list is not fixed at construction.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.ProductsQuery
import com.melvovan.mobile.prepay.api.ApolloService

internal class MorePropertiesFetch(
    private val repository: CartBaseRepository,
    private val shippingInfo: ShippingRegionalInfo
) : suspend () -> Pair<Boolean, List<ProductsQuery.Product>?>? {
    override suspend operator fun invoke(): Pair<Boolean, List<ProductsQuery.Product>?>? {
        try {
            return Pair(
                true,
                repository.getKoin().get<ApolloService>().batchFetchProductOptions(
                    repository.viewState.morePropertiesEnabledPidList,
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
