/*
 * Sends a skip-next-delivery request for a subscription product through the context's raw-cart
 * pipeline helper, with a fixed failure message.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest

/**
 * Handles [CartRequest.SkipDeliveryRequest].
 *
 * Toggles the skip state of a subscription order's next delivery via
 * [CartApiAdapter.skipNextDelivery].
 */
class SkipDeliveryRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.SkipDeliveryRequest) return

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to skip next scheduled delivery instance") {
            // The flag sent is the opposite of request.skip, so skip = true sends isSkip = false
            // and skip = false sends isSkip = true.
            val skipRequest = SkipNextDeliveryRequest(
                productId = request.pid,
                isSkip = !request.skip
            )
            CartApiAdapter.skipNextDelivery(skipRequest)
        }
    }
}
