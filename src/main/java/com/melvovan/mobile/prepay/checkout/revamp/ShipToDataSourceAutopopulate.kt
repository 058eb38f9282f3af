/*
 * Fetches autopopulate data for an address and shipping service from the checkout API in the Koin
 * root scope, yielding null on any failure.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.api.AutopopulateResponse
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal suspend fun shipToAutopopulate(
    shippingAddressId: String?,
    shippingServiceId: String?
): AutopopulateResponse? {
    return kotlin.runCatching {
        val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<CheckoutPALApi>()
        // A null service id is sent as an empty string, while a null address id is passed through.
        api.getAutopopulate(
            shippingAddressId = shippingAddressId, shippingServiceId = shippingServiceId ?: ""
        ).data
    }.getOrNull()
}
