/*
 * Asks the order review API whether auto-ship is enabled for a country, failing with a timeout
 * cancellation if the call takes over 3000 ms.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.OrderReviewApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import kotlinx.coroutines.withTimeout

suspend fun isAutoShipEnabledWithTimeout(countryCode: String): Boolean {
    return withTimeout(3000) {
        // Throws a NullPointerException if the service returns no OrderReviewApi.
        val api: OrderReviewApi = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getOrderReviewApi()!!
        api.isAutoShipEnabled(countryCode)
    }
}
