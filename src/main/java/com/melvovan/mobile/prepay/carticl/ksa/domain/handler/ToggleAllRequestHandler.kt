/*
 * Flips the selection of every selectable cart item in one API call and routes the outcome through
 * the operation context. The current view state's selected and available quantities decide whether
 * to select or deselect. The split-shipment flag chooses the V3 or V2 cart API. A non-null
 * response is merged into the view state and passed to the response pipeline. A null response or a
 * thrown error goes to the error pipeline instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

// Toggle selected state of all cart items.
// Cart API call.
// Success: Update CartViewState with cart response.
// Failure: Emit error CartState.
class ToggleAllRequestHandler : CartRequestHandler{
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        val isSplitShipment = CartManager.isSplitShipment()
        var payload: Parcelable? = null
        var error: Throwable? = null
        val viewState = context.viewState
        // For example, 3 selected of 5 available gives toBeSelected true (select all), while 5 of
        // 5 gives false (deselect all).
        val cartItemsCount = viewState.selectedQuantity
        val selectableItemsCount = viewState.availableQuantity
        // Select all unless every selectable item is already selected
        val toBeSelected = cartItemsCount != selectableItemsCount
        val regionalShippingInfo = context.regionalShippingInfo
        val ihCity = getIHCity(regionalShippingInfo)
        val countryCode = regionalShippingInfo.countryCode

        // Exceptions from the API call are caught here rather than thrown out of handle, so a
        // failure only sets error and leaves payload null.
        runCatching {
            if (isSplitShipment) { // split shipment
                CartManager.cartApiV3.toggleAll(selected = toBeSelected,
                    countryCode = countryCode,
                    city = ihCity)

            } else { // non split shipment
                // The V2 response is a wrapper whose cart is taken, so a null response or a null
                // cart both leave payload null.
                CartManager.cartApiV2.toggleAll(
                    selected = toBeSelected,
                    countryCode = countryCode,
                    city = ihCity)?.cart
            }
        }.onSuccess {
            payload = it
        }.onFailure {
            error = it
        }

        // A null payload with no caught error still reaches the error pipeline, with a default
        // Throwable.
        if (payload != null) {
            // Parcelable types other than CartV3 or Cart.CartModel keep the current view state,
            // but the raw payload is still forwarded.
            val cartViewState = when (payload) {
                is CartV3 -> context.viewState + payload
                is Cart.CartModel -> context.viewState + payload
                else -> context.viewState
            }
            context.processResponsePipeline(request = request, newViewState = cartViewState, rawPayload = payload, cartEvents = *cartEvents)
        } else {
            context.processErrorPipeline(request = request, error = error ?: Throwable("Toggle all failed"))
        }

    }
}
