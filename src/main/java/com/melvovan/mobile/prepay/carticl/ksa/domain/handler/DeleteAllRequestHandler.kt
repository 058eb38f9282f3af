/*
 * Removes every product from the cart using the V3 or V2 API, chosen by split-shipment mode. It
 * passes the postal code, shipping service, country and resolved city from the context's regional
 * shipping info. Unlike the apply-trial handler, it neither checks the request type nor launches
 * its own coroutine, so handle suspends until the call completes. A non-null cart is merged into
 * the view state and sent to the response pipeline. An exception or a null result goes to the
 * error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

internal class DeleteAllRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        val isSplitShipment = CartManager.isSplitShipment()
        val regionalInfo = context.regionalShippingInfo
        val iHCity = getIHCity(regionalInfo)

        // runCatching turns a thrown API error into a failed result, which is handled below
        // together with the null case.
        val result = runCatching {
            if (isSplitShipment) {
                CartManager.cartApiV3.deleteAllProductList(
                    zipCode = regionalInfo.postalCode,
                    shippingServiceID = regionalInfo.shippingServiceId,
                    shippingCountry = regionalInfo.countryCode,
                    sourceModule = "Cart",
                    city = iHCity
                )
            } else {
                // A null V2 response or a missing cart gives null here, which counts as a failure.
                CartManager.cartApiV2.deleteAllProductList(
                    zipCode = regionalInfo.postalCode,
                    shippingServiceID = regionalInfo.shippingServiceId,
                    shippingCountry = regionalInfo.countryCode,
                    sourceModule = "Cart",
                    city = iHCity
                )?.cart
            }
        }

        val response = result.getOrNull()
        if (response != null) {
            // A response of any other type keeps the existing view state but is still forwarded as
            // the raw payload.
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
            // Supplies a fallback Throwable when the result was null rather than thrown, so the
            // error pipeline always gets an exception.
            val exception = result.exceptionOrNull() ?: Throwable("Failed to clear cart items")
            context.processErrorPipeline(request, exception)
        }
    }
}
