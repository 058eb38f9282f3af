package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.GiftDeleteRequestBody

/**
 * Handles deletion of gift products from the cart.
 *
 * ## Purpose
 * - Invoke the Gift API to delete gift products by promoId.
 * - Pass the raw cart response on to the pipeline.
 *
 * ## Using
 * - Request: [CartRequest.DeleteGiftProducts]
 * - API Call: [CartApiAdapter.deleteGift]
 */
class DeleteGiftRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Every handler receives every request, so any other request type is ignored here and
        // leaves the cart untouched.
        if (request !is CartRequest.DeleteGiftProducts) return

        val ihCity = getIHCity(context.regionalShippingInfo)
        // Only the promoId is sent; all gift products tied to that promotion are deleted together.
        val deleteRequest = GiftDeleteRequestBody(request.promoId)

        context.executeAndPipelineRawCart(request, cartEvents, "Failed to delete gift items from cart") {
            // The raw cart response is pipelined as returned, with no merge into the current view
            // state.
            CartApiAdapter.deleteGift(deleteRequest, ihCity)
        }
    }
}
