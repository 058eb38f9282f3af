/*
 * Updates one cart line item's quantity through the V3 cart API. It reads the regional shipping
 * info from the context and derives the city value with getIHCity. It then gives
 * executeAndPipeline a block that makes the API call, along with a reduce lambda that folds the
 * response into the view state.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.UpdateQuantityRequestBodyV3

/** Handles [CartRequest.UpdateQuantityRequestV3] by updating item quantity via the CartV3 API. */
class UpdateQuantityRequestHandlerV3 : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any other request type returns at once, with no API call and no pipeline work.
        if (request !is CartRequest.UpdateQuantityRequestV3) return

        val shippingInfo = context.regionalShippingInfo
        // The city is computed once, before the block runs, from the same shipping info whose
        // country and postal codes go into the body.
        val ihCity = getIHCity(shippingInfo)
        val lineItem = request.lineItemViewState

        // The reduce lambda merges the current state s with the response r through the plus
        // operator; the message string is supplied for the empty-response case.
        context.executeAndPipeline(
            request = request,
            cartEvents = cartEvents,
            emptyResponseMessage = "Failed to alter item quantity in V3",
            reduce = { s, r -> s + r }
        ) {
            // The item's current prodQty is sent as qtyOld next to the requested quantity as
            // qtyNew, so the server receives both the old and the new value.
            CartComponents.domainManager.cartApiV3.updateQuantity(
                UpdateQuantityRequestBodyV3(
                    pid = lineItem.pid,
                    qtyOld = lineItem.prodQty,
                    qtyNew = request.quantity,
                    callFrom = "Cart",
                    countryCode = shippingInfo.countryCode,
                    postalCode = shippingInfo.postalCode
                ),
                ihCity
            )
        }
    }
}
