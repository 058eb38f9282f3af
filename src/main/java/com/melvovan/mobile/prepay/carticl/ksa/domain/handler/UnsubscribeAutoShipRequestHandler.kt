/*
 * Cancels an AutoShip recurring subscription for one product and feeds the outcome into the
 * operation context's pipelines. The call runs inside runCatching, so a thrown exception and a
 * null reply both end in processErrorPipeline. Any non-null reply is merged into the view state
 * and passed to processResponsePipeline together with the forwarded cart events.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

class UnsubscribeAutoShipRequestHandler : CartRequestHandler {

    override suspend fun handle(request: CartRequest, context: CartOperationContext, vararg cartEvents: CartEvents) {
        // Any other request type returns here without touching either pipeline.
        if (request !is CartRequest.UnsubscribeRequest) return

        // Split shipment carts go through the V3 API, all others through V2
        val isV3 = CartManager.isSplitShipment()
        val regionalInfo = context.regionalShippingInfo
        val cityHeader = getIHCity(regionalInfo)

        val result = runCatching {
            if (isV3) {
                CartManager.cartApiV3.unsubscribe(
                    request.pid,
                    regionalInfo.countryCode,
                    cityHeader
                )
            } else {
                CartManager.cartApiV2.unsubscribe(
                    request.pid,
                    regionalInfo.countryCode,
                    city = cityHeader
                )?.cart
            }
        }
        val data = result.getOrNull()
        if (data != null) {
            // Each branch picks the plus overload for its cart model; a non-null reply of any
            // other type leaves the view state as it was but is still sent to the response
            // pipeline.
            val newState = when (data) {
                is CartV3 -> context.viewState + data
                is Cart.CartModel -> context.viewState + data
                else -> context.viewState
            }
            context.processResponsePipeline(request, newState, data, *cartEvents)
        } else {
            context.processErrorPipeline(
                request,
                result.exceptionOrNull() ?: Throwable("Failed to cancel AutoShip recurring subscription")
            )
        }
    }
}
