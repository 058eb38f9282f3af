/*
 * Handles a skip-next-delivery cart request. It calls the V3 cart API for split-shipment carts and
 * the V2 API otherwise. It then passes the returned cart to the context's response pipeline, or
 * reports a failure through its error pipeline. Exceptions from the API call are caught and
 * carried as the error, not rethrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.SkipNextDeliveryRequest
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

/**
 * @suppress
 */
internal class SkipDeliveryRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        // Requests of any other type are ignored and neither pipeline is called, so this handler
        // can be offered every request.
        if (request !is CartRequest.SkipDeliveryRequest) return
        val isSplitShipment = CartManager.isSplitShipment()
        var cart: Parcelable? = null
        var error: Throwable? = null
        runCatching {
            // The request's skip flag is passed inverted, so skip = true sends false.
            val req = SkipNextDeliveryRequest(request.pid, !request.skip)
            val result: Parcelable? = if (isSplitShipment) {
                CartManager.cartApiV3.skipNextDelivery(req)
            } else {
                // A null V2 response gives a null cart, which takes the error path with the
                // fallback message.
                CartManager.cartApiV2.skipNextDelivery(req)?.cart
            }
            result
        }.onSuccess { response ->
            cart = response
        }.onFailure { ex ->
            error = ex
        }

        // A returned cart goes through the response pipeline; anything else is reported as an error.
        val response = cart
        if (response != null) {
            val state = when (response) {
                is CartV3 -> context.viewState.plus(response)
                is Cart.CartModel -> context.viewState.plus(response)
                else -> context.viewState
            }
            context.processResponsePipeline(request, state, response, *cartEvents)
        } else {
            context.processErrorPipeline(
                request,
                error ?: Throwable("Failed to skip next scheduled delivery instance"),
            )
        }
    }
}
