/*
 * Handles an AutoShip subscribe request. It builds a frequency request from the product id,
 * frequency id and subscription source, plus the country code in the context's regional shipping
 * info. It sends this with the derived city to the V3 cart API for split-shipment carts, or to the
 * V2 API otherwise. A returned cart updates the view state and goes through the response pipeline;
 * a null cart or a caught exception goes through the error pipeline.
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

/**
 * @suppress
 */
internal class SubscribeAutoShipRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        if (request !is CartRequest.SubscribeRequest) return
        val isSplitShipment = CartManager.isSplitShipment()
        var cart: Parcelable? = null
        var error: Throwable? = null
        val regionalShippingInfo = context.regionalShippingInfo
        // The city is computed outside runCatching, so an exception here escapes this handler
        // instead of reaching the error pipeline.
        val ihCity = getIHCity(regionalShippingInfo)
        runCatching {
            val frequencyRequest = FrequencyRequestV2(
                productId = request.pid,
                frequencyId = request.frequencyId,
                countryCode = regionalShippingInfo.countryCode,
                subscriptionSource = request.subscriptionSource
            )
            val result: Parcelable? = if (isSplitShipment) {
                CartManager.cartApiV3.subscribe(frequencyRequest, ihCity)
            } else {
                CartManager.cartApiV2.subscribe(frequencyRequest, city = ihCity)?.cart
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
            // Only CartV3 and Cart.CartModel are merged into the view state; any other Parcelable
            // keeps the current state but still reaches the response pipeline.
            val state = when (response) {
                is CartV3 -> context.viewState.plus(response)
                is Cart.CartModel -> context.viewState.plus(response)
                else -> context.viewState
            }
            context.processResponsePipeline(request, state, response, *cartEvents)
        } else {
            context.processErrorPipeline(
                request,
                error ?: Throwable("Failed to set AutoShip recurring subscription"),
            )
        }
    }
}
