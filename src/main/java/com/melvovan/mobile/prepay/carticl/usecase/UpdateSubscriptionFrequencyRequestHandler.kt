/*
 * Changes the AutoShip frequency of one product when given an UpdateSubscriptionFrequencyRequest.
 * It reads the regional shipping info and derives the city with getIHCity. It then passes
 * executeAndPipelineRawCart a block that calls updateSubscriptionFrequency with a
 * FrequencyRequestV2 built from the request and the shipping info.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2

/**
 * Handles [CartRequest.UpdateSubscriptionFrequencyRequest] by calling
 * [CartApiAdapter.updateSubscriptionFrequency] and routing the result through
 * [executeAndPipelineRawCart].
 */
class UpdateSubscriptionFrequencyRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any other request type returns at once, with no API call.
        if (request !is CartRequest.UpdateSubscriptionFrequencyRequest) return

        val shippingInfo = context.regionalShippingInfo
        // This is computed before the block, from the same shipping info whose country code goes
        // into the request body.
        val ihCity = getIHCity(shippingInfo)

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to update AutoShip subscription frequency") {
            // The product id, frequency id and subscription source come from the request. Only the
            // country code comes from the shipping info, and the city is passed as a separate
            // argument.
            CartApiAdapter.updateSubscriptionFrequency(
                requestBody = FrequencyRequestV2(
                    productId = request.pid,
                    frequencyId = request.frequencyId,
                    countryCode = shippingInfo.countryCode,
                    subscriptionSource = request.subscriptionSource
                ),
                city = ihCity
            )
        }
    }
}
