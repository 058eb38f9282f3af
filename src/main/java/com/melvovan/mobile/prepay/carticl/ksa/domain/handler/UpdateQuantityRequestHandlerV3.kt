/*
 * Changes an item's quantity through the V3 cart API, building the request body from the line
 * item's view state and the regional shipping info. Unlike the V2 path, the reply is used as the
 * cart itself, with no unwrapping.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBodyV3
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest

class UpdateQuantityRequestHandlerV3 : CartRequestHandler {

    override suspend fun handle(request: CartRequest, context: CartOperationContext, vararg cartEvents: CartEvents) {
        if (request !is CartRequest.UpdateQuantityRequestV3) return

        val regionalInfo = context.regionalShippingInfo
        val cityHeader = getIHCity(regionalInfo)
        // The pid and the current prodQty both come from this line item rather than from the
        // request, and they are sent alongside the requested quantity.
        val targetItem = request.lineItemViewState

        val result = runCatching {
            val payload = UpdateQuantityRequestBodyV3(
                targetItem.pid,
                targetItem.prodQty,
                request.quantity,
                "Cart",
                regionalInfo.countryCode,
                regionalInfo.postalCode
            )

            CartManager.cartApiV3.updateQuantity(
                payload,
                cityHeader
            )
        }
        // Null here means the call either threw or returned nothing; both end in the error
        // pipeline, with a fallback Throwable when no exception was caught.
        val updatedCart = result.getOrNull()
        if (updatedCart != null) {
            val newState = context.viewState + updatedCart
            context.processResponsePipeline(request, newState, updatedCart, *cartEvents)
        } else {
            context.processErrorPipeline(
                request,
                result.exceptionOrNull() ?: Throwable("Failed to alter item quantity in V3")
            )
        }
    }
}
