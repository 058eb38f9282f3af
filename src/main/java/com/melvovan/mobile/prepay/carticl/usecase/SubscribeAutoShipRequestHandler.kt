/*
 * Handles a subscribe request by starting an AutoShip subscription. It reads the region from the
 * shared operation context and gets the city value from getIHCity. It then sends a
 * FrequencyRequestV2 built from the request's pid, frequencyId and subscriptionSource to
 * CartApiAdapter.subscribe. The call runs inside executeAndPipelineRawCart, which gets the
 * request, the events and the failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2

internal class SubscribeAutoShipRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any other request type returns here before the context is read or any call is made.
        if (request !is CartRequest.SubscribeRequest) return
        val regionInfo = context.regionalShippingInfo
        val provinceId = getIHCity(regionInfo)

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to set AutoShip recurring subscription") {
            CartApiAdapter.subscribe(
                requestBody = FrequencyRequestV2(
                    productId = request.pid,
                    frequencyId = request.frequencyId,
                    countryCode = regionInfo.countryCode,
                    subscriptionSource = request.subscriptionSource
                ),
                city = provinceId
            )
        }
    }
}
