/*
 * Changes how often a subscription product recurs in the cart. It builds a FrequencyRequestV2 from
 * the request and the regional shipping info, sends it to the V3 cart API for split shipment or to
 * the V2 API otherwise, and passes the result to the operation context. Exceptions from the call
 * are caught and kept, so a matching request ends in processResponsePipeline with the returned
 * cart or in processErrorPipeline with a cause.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

class UpdateSubscriptionFrequencyRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        // Other request types return at once and leave the context untouched.
        if (request !is CartRequest.UpdateSubscriptionFrequencyRequest) return

        val isSplitShipment = CartManager.isSplitShipment()
        val regionalShippingInfo = context.regionalShippingInfo
        val pharmacyCityOrNull = getIHCity(regionalShippingInfo)

        var cartModel: Parcelable? = null
        var error: Throwable? = null

        try {
            val requestObj = FrequencyRequestV2(
                productId = request.pid,
                frequencyId = request.frequencyId,
                countryCode = regionalShippingInfo.countryCode,
                subscriptionSource = request.subscriptionSource,
            )

            // Split shipment uses the V3 endpoint, which returns the cart model directly; the V2
            // endpoint wraps the cart in a response.
            if (isSplitShipment) {
                cartModel = CartManager.cartApiV3.updateSubscriptionFrequency(
                    request = requestObj,
                    city = pharmacyCityOrNull,
                )
            } else {
                @Suppress("DEPRECATION")
                val cartResponse = CartManager.cartApiV2.updateSubscriptionFrequency(
                    request = requestObj,
                    city = pharmacyCityOrNull,
                )
                // A null response or null cart leaves cartModel null, and the code below treats
                // that as a failure.
                cartModel = cartResponse?.cart
            }
        } catch (e: Throwable) {
            error = e
        }

        val cartData = cartModel
        if (cartData != null) {
            // Only CartV3 and Cart.CartModel are merged into the view state; any other payload
            // keeps the old state but still reaches the pipeline as rawPayload.
            val newState = when (cartData) {
                is CartV3 -> context.viewState + cartData
                is Cart.CartModel -> context.viewState + cartData
                else -> context.viewState
            }
            context.processResponsePipeline(
                request = request,
                newViewState = newState,
                rawPayload = cartData,
                cartEvents = *cartEvents,
            )
        } else {
            // A null result with no exception still needs a cause for the error pipeline, so a
            // generic Throwable is created here.
            val cause = error ?: Throwable("Failed to update AutoShip subscription frequency")
            context.processErrorPipeline(request, cause)
        }
    }
}
