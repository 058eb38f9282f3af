/*
 * Removes the gift products of one promo from the cart. Other request types are ignored, and the
 * V3 or V2 cart API is called depending on CartManager.isSplitShipment(). A returned cart goes to
 * the context's response pipeline, while a missing cart or a thrown error goes to its error
 * pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.GiftDeleteRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3

class DeleteGiftRequestHandler : CartRequestHandler {

    override suspend fun handle(
        cartRequest: CartRequest,
        cartOperationContext: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // Any request that is not DeleteGiftProducts is dropped silently, and neither pipeline is
        // called.
        val request = cartRequest as? CartRequest.DeleteGiftProducts
        if (request == null) {
            return
        }
        val isCartV3 = CartManager.isSplitShipment()
        val ihCity = getIHCity(cartOperationContext.regionalShippingInfo)

        val requestBody = GiftDeleteRequestBody(request.promoId)

        var updatedCart: Parcelable?
        var error: Throwable? = null
        // The V2 call is null-safe and unwraps its cart, so a null response counts as a failure; a
        // thrown exception is kept for the error pipeline.
        updatedCart = try {
            if (isCartV3)
                CartManager.cartApiV3.deleteGiftProductList(requestBody, ihCity)
            else
                CartManager.cartApiV2.deleteGiftProductList(requestBody, city = ihCity)?.cart
        } catch (e: Throwable) {
            error = e
            null
        }

        if (updatedCart != null) {
            // A cart of neither known type leaves the view state unchanged but is still passed on
            // as the response.
            val updatedCartViewState = when (updatedCart) {
                is CartV3 -> cartOperationContext.viewState.plus(updatedCart)
                is Cart.CartModel -> cartOperationContext.viewState.plus(updatedCart)
                else -> cartOperationContext.viewState
            }
            cartOperationContext.processResponsePipeline(request,
                updatedCartViewState, updatedCart, *cartEvents)
        } else {
            // A null result with no recorded exception still gets a generic cause, so the error
            // pipeline always receives one.
            error = error ?: Exception("Failed to delete gift items from cart")
            cartOperationContext.processErrorPipeline(request, error)
        }

    }
}
