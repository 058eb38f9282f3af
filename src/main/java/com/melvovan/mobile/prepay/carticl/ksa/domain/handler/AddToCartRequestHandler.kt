/*
 * Adds products to the cart and routes the outcome into the context's pipelines. The request body
 * is built from the request's product quantities and the context's regional shipping info. The
 * split-shipment flag from CartManager picks the v3 or v2 cart API. A non-null cart is merged into
 * the current view state and passed to the response pipeline. A null result or a thrown error goes
 * to the error pipeline instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartV3

/**
 * Handler for AddToCartRequest
 * Add items to cart
 * Supports both v2 and v3 cart APIs
 */
class AddToCartRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Other request types return at once, so neither pipeline sees them.
        if (request !is CartRequest.AddToCartRequest) {
            return
        }

        // The flag is read once per call, and it decides which cart type the success branch
        // receives.
        val isSplitShipmentEnabled = CartManager.isSplitShipment()

        val regionalInfo = context.regionalShippingInfo
        val ihCity = getIHCity(regionalInfo)

        val requestBody = AddToCartRequestBody(
            zipCode = regionalInfo.postalCode,
            countryCode = regionalInfo.countryCode,
            pidQtyList = request.pidQtyList,
            clientVersion = "2",
            sourceModule = request.module,
            isFromAutoShipCombinePanel = request.isFromAutoShipCombinePanel
        )

        // Any exception thrown by either API call lands in onFailure and goes to the error
        // pipeline unchanged.
        runCatching {
            if (isSplitShipmentEnabled) {
                CartManager.cartApiV3.addToCart(
                    addToCartRequest = requestBody,
                    city = ihCity
                )
            } else {
                // A null v2 response and a response with a null cart both become null here, so
                // both reach the generic "Failed to add items to cart" error.
                CartManager.cartApiV2.addToCart(
                    productsRequestBody = requestBody,
                    city = ihCity
                )?.cart
            }
        }.onSuccess { cartData ->
            if (cartData != null) {
                // Update ViewState with data from API response
                val newViewState = when (cartData) {
                    is CartV3 -> {
                        // Each branch smart-casts cartData so that + can merge that cart type into
                        // the view state.
                        context.viewState + cartData
                    }
                    is com.melvovan.mobile.prepay.cart.model.Cart.CartModel -> {
                        context.viewState + cartData
                    }
                    else -> context.viewState
                }

                // Process through Response Pipeline
                context.processResponsePipeline(
                    request = request,
                    newViewState = newViewState,
                    rawPayload = cartData,
                    cartEvents = *cartEvents
                )
            } else {
                // API returned null, process through Error Pipeline
                context.processErrorPipeline(
                    request = request,
                    error = Throwable("Failed to add items to cart")
                )
            }
        }.onFailure { throwable ->
            // Process through Error Pipeline
            context.processErrorPipeline(request, throwable)
        }
    }
}
