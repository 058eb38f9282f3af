/*
 * Changes the quantity of one cart item through the V2 cart API and routes the result to the
 * context's response or error pipeline. Only UpdateQuantityRequest is handled; any other request
 * returns at once.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest

class UpdateQuantityRequestHandler : CartRequestHandler {

    override suspend fun handle(request: CartRequest, context: CartOperationContext, vararg cartEvents: CartEvents) {
        if (request !is CartRequest.UpdateQuantityRequest) return

        val regionalInfo = context.regionalShippingInfo
        val cityHeader = getIHCity(regionalInfo)

        val result = runCatching {
            val payload = UpdateQuantityRequestBody(
                regionalInfo.postalCode,
                regionalInfo.countryCode,
                request.pid,
                request.quantity,
                true,
                "Cart"
            )

            // A null reply and a reply with no cart both yield null, which is handled below as a
            // failure.
            CartManager.cartApiV2.updateQuantity(
                payload,
                city = cityHeader
            )?.cart
        }
        val updatedCart = result.getOrNull()
        if (updatedCart != null) {
            val newState = context.viewState + updatedCart
            context.processResponsePipeline(request, newState, updatedCart, *cartEvents)
        } else {
            // exceptionOrNull is null when the call returned without throwing, so this fallback
            // message covers the empty-reply case.
            context.processErrorPipeline(
                request,
                result.exceptionOrNull() ?: Throwable("Failed to update item quantity")
            )
        }
    }
}
