/*
 * Wraps one GraphQL back-in-stock-date lookup as a no-argument suspend function object, with the
 * repository, out-of-stock pid list and shipping region all fixed when it is constructed.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.apollographql.apollo3.api.http.HttpHeader
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.graphql.GetProductBackInStockDateQuery

internal class BackInStockDateFetch(
    private val repository: CartBaseRepository,
    private val oosPidList: List<Int>,
    private val shippingInfo: ShippingRegionalInfo
) : suspend () -> List<GetProductBackInStockDateQuery.Product>? {
    override suspend operator fun invoke(): List<GetProductBackInStockDateQuery.Product>? {
        try {
            // Country and postal code come from the captured shipping info; any exception is
            // passed to the handler and the call then returns null.
            return repository.graphqlLService.fetchBackInStockDateProducts(
                oosPidList,
                listOf(HttpHeader("devicePlatform", "2")),
                shippingInfo.countryCode,
                shippingInfo.postalCode,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        }
        return null
    }
}
