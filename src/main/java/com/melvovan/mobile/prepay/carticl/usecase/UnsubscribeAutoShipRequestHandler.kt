/*
 * Cancels the AutoShip subscription for one product. After the type check it reads the region and
 * city from the context. It then calls CartApiAdapter.unsubscribe with the request's pid, the
 * country code and the city inside executeAndPipelineRawCart, which gets the request, the events
 * and the failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

internal class UnsubscribeAutoShipRequestHandler: CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.UnsubscribeRequest) return
        val regionInfo = context.regionalShippingInfo
        val provinceId = getIHCity(regionInfo)

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to cancel AutoShip recurring subscription") {
            CartApiAdapter.unsubscribe(
                pid = request.pid,
                shippingCountry = regionInfo.countryCode,
                city = provinceId
            )
        }
    }
}
