/*
 * Applies a trial price to a product. It ignores any request that is not an apply-trial request.
 * It picks the V3 or V2 cart API by split-shipment mode and calls it on an IO coroutine launched
 * in the context's scope. A non-null cart is merged into the current view state and passed to the
 * response pipeline with the caller's events. A thrown exception or a null result goes to the
 * error pipeline instead. Because the work is launched and not awaited, handle returns before the
 * API call finishes.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplyTrialRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any other request type is a silent no-op, so a dispatcher can pass every request here.
        if (request !is CartRequest.ApplyTrialRequest) return
        // Read before launching, so the API choice follows the mode at the moment handle is
        // called.
        val isSplitShipment = CartManager.isSplitShipment()

        context.scope.launch(Dispatchers.IO) {
            val iHCity = getIHCity(context.regionalShippingInfo)

            val result = runCatching {
                if (isSplitShipment) {
                    CartManager.cartApiV3.applyTrial(
                        pid = request.pid,
                        city = iHCity
                    )
                } else {
                    // A null V2 response and a response with no cart both give null, which is then
                    // treated as a failure.
                    CartManager.cartApiV2.applyTrial(
                        pid = request.pid,
                        city = iHCity
                    )?.cart
                }
            }

            val response = result.getOrNull()
            if (response != null) {
                // A response of any other type keeps the current view state but still goes through
                // the response pipeline.
                val finalState = when (response) {
                    is CartV3 -> context.viewState + response
                    is Cart.CartModel -> context.viewState + response
                    else -> context.viewState
                }

                context.processResponsePipeline(
                    request = request,
                    newViewState = finalState,
                    rawPayload = response,
                    cartEvents = *cartEvents
                )
            } else {
                // A null result with no exception gets a fallback Throwable, so the error pipeline
                // always receives one.
                val exception = result.exceptionOrNull() ?: Throwable("Failed to apply trial price")
                context.processErrorPipeline(request, exception)
            }
        }
    }
}
