/*
 * Fetches checkout autopopulate data from the API resolved in the checkout Koin root scope. The
 * request is keyed by the order's shipping address id and the globally selected shipping service.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.AutopopulateResponse
import com.melvovan.mobile.prepay.api.CheckoutPALApi
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

internal class AutopopulateLoader(
    private val orderReviewModel: OrderReviewModel?,
) {
    /**
     * Any exception from resolving the API or making the call yields null; a missing model,
     * address or selected method just sends a null id.
     */
    suspend fun load(): AutopopulateResponse? = runCatching {
        CheckoutKoinContext.get()
            .scopeRegistry
            .rootScope
            .get<CheckoutPALApi>()
            .getAutopopulate(
                shippingAddressId = orderReviewModel?.shippingAddress?.addressId?.toString(),
                shippingServiceId = SharedShippingRegionalInfo.selectedShippingMethod?.serviceId,
            )
            .data
    }.getOrNull()
}
