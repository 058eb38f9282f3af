/*
 * Handles a DeleteRewardsCode request by revoking the applied rewards code for the city taken from
 * the regional shipping info. Split-shipment carts use the V3 API and other carts use V2. A cart
 * that comes back is merged into the view state and sent down the response pipeline. A thrown
 * exception or a null result goes to the error pipeline instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

class DeleteRewardsCodeRequestHandler : CartRequestHandler {
    override suspend fun handle(request: CartRequest, context: CartOperationContext, cartEvents: Array<out CartEvents>) {
        // Any other request type returns at once, with no API call and no pipeline.
        if (request !is CartRequest.DeleteRewardsCode) return
        val isSplit = CartManager.isSplitShipment()
        val ihCity = getIHCity(context.regionalShippingInfo)
        val result: Result<Any?> = runCatching {
            if (isSplit) {
                CartManager.cartApiV3.revokeRewardsCode(city = ihCity)
            } else {
                // The V2 call may return null or a null cart, which then counts as a failure.
                CartManager.cartApiV2.revokeRewardsCode(city = ihCity)?.cart
            }
        }

        val response: Any? = result.getOrNull()
        response?.let {
            val viewState = when (it) {
                is CartV3 -> context.viewState + it
                is Cart.CartModel -> context.viewState + it
                else -> context.viewState
            }
            context.processResponsePipeline(request, viewState, it, *cartEvents)
        } ?: context.processErrorPipeline(
            request,
            result.exceptionOrNull() ?: Throwable("Failed to remove applied rewards code")
        )
    }
}
