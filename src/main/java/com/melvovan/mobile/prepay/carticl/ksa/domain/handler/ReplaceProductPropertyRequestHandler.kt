/*
 * Handles a ReplaceWithProperty request by sending its replacement body to the V3 API for
 * split-shipment carts or to V2 otherwise. A cart that comes back is merged into the view state
 * and passed to the response pipeline. Failures go to the error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

class ReplaceProductPropertyRequestHandler: CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.ReplaceWithProperty) return
        val isSplit = CartManager.isSplitShipment()
        val result: Result<Any?> = runCatching {
            // V3 returns the cart directly, while the V2 response wraps it, so its cart is taken.
            if (isSplit)  CartManager.cartApiV3.replaceWithProperty(request.replacementBody)
            else CartManager.cartApiV2.replaceWithProperty(request.replacementBody).cart
        }

        // runCatching turns a thrown exception into null here, so both failures reach the error
        // pipeline; a null with no exception gets the fixed fallback message.
        val response: Any? = result.getOrNull()
        response?.let {
            val viewState = when(response) {
                is CartV3 -> context.viewState + response
                is Cart.CartModel -> context.viewState + response
                else -> context.viewState
            }
            context.processResponsePipeline(request, viewState, it, *cartEvents)
        } ?: context.processErrorPipeline(request, result.exceptionOrNull() ?: Throwable("Failed to update product property variant"))
    }
}
