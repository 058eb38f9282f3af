/*
 * Sends a selection change for a chosen set of products and routes the outcome through the
 * operation context. Only ToggleRequest instances are handled; any other request returns without
 * running either pipeline. Each product state pair becomes a line item in a ToggleRequestBody,
 * which goes to the V3 or V2 cart API depending on split shipment. A non-null response is merged
 * into the view state for the response pipeline. Otherwise the error pipeline receives the caught
 * error or a default one.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.model.ToggleRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

// Toggle selected state of the requested items
// Cart API call
// Update CartViewState on success
// If failed, emit error CartState
class ToggleItemsRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Other request types return here, so nothing is emitted for them and the view state stays
        // as it was.
        if (request !is CartRequest.ToggleRequest){ return }
        val isSplitShipment = CartManager.isSplitShipment()
        var payload: Parcelable? = null
        var error: Throwable? = null
        val regionalShippingInfo = context.regionalShippingInfo
        val ihCity = getIHCity(regionalShippingInfo)
        val countryCode = regionalShippingInfo.countryCode

        // The body is built inside runCatching, so an exception while mapping the product states
        // also ends in the error pipeline.
        runCatching {
            val productStateList = request.productStateList
            // Build line items from the requested product states
            val lineItems = productStateList.map {
                // The first and second values of each pair fill LineItem's first two constructor
                // arguments by position.
                ToggleRequestBody.LineItem(it.first, it.second)
            }
            // An empty productStateList still sends a body, with no line items in it.
            val toggleBody = ToggleRequestBody(lineItems, countryCode, "Cart")
            if (isSplitShipment) { // split shipment
                CartManager.cartApiV3.toggle(toggleBody, city = ihCity)
            } else { // non split shipment
                CartManager.cartApiV2.toggle(toggleBody, city = ihCity)?.cart
            }
        }.onSuccess {
            payload = it
        }.onFailure {
            error = it
        }

        // The same merge as for toggle-all is used here: unknown Parcelable types keep the current
        // view state, and a null payload goes to the error pipeline.
        if (payload != null) {
            val cartViewState = when (payload) {
                is CartV3 -> context.viewState + payload
                is Cart.CartModel -> context.viewState + payload
                else -> context.viewState
            }
            context.processResponsePipeline(request = request, newViewState = cartViewState, rawPayload = payload, cartEvents = *cartEvents)
        } else {
            context.processErrorPipeline(request = request, error = error ?: Throwable("Failed to update item selection states"))
        }
    }
}
