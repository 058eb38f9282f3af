/*
 * Moves one saved-for-later product, identified by the request's pid, into the cart. It uses the
 * v3 cart API for split shipment and the v2 API otherwise. As in the add-all handler, the call's
 * outcome is captured. On success, the product is removed from the saved-for-later data source and
 * the merged view state is sent to processResponsePipeline. A null result goes to
 * processErrorPipeline. Other request types return at once and trigger no pipeline at all.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.api.response.Product
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody

/**
 * Handles [CartRequest.AddSavedForLaterProductToCart].
 */
internal class AddSavedForLaterRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // A mismatched request produces neither a response nor an error callback.
        if (request !is CartRequest.AddSavedForLaterProductToCart) return

        val isSplitShipment = CartManager.isSplitShipment()
        val regionalInfo = context.regionalShippingInfo
        val pid = request.pid

        var viewStateModel: Parcelable? = null
        var error: Throwable? = null

        try {
            // The pid is parsed with toIntOrNull: "123" gives productIds [123], while a
            // non-numeric pid such as "abc" gives an empty list instead of throwing.
            val body = SavedForLaterRequestBody(
                productIds = listOfNotNull(pid.toIntOrNull()),
                zipcode = regionalInfo.postalCode ?: "",
                countryCode = regionalInfo.countryCode
            )
            viewStateModel = if (isSplitShipment) {
                // Casts happen inside the try, so a wrong response type is captured as the error.
                CartManager.cartApiV3.addSavedForLaterProductsToCart(body) as Parcelable
            } else {
                (CartManager.cartApiV2.addSavedForLaterProductsToCart(body) as Cart).cart
            }
        } catch (e: Throwable) {
            error = e
        }

        // Request-specific success side effect: drop the product from the saved-for-later list
        if (error == null && viewStateModel != null) {
            CartManager.viewModel?.run {
                // The pid is parsed the same way as for the body, so a non-numeric pid yields
                // Product(null).
                val product = Product(pid.toIntOrNull())
                CartStore.additionalDataSource.savedForLaterDataSource
                    ?.removeSavedForLaterProduct(product, this, false)
            }
        }

        if (viewStateModel != null) {
            // A CartV3 or Cart.CartModel is merged into the current view state. Any other
            // Parcelable keeps the old state but is still forwarded as rawPayload.
            val newState = when (viewStateModel) {
                is CartV3 -> {
                    context.viewState + viewStateModel
                }
                is Cart.CartModel -> {
                    context.viewState + viewStateModel
                }
                else -> context.viewState
            }

            context.processResponsePipeline(
                request = request,
                newViewState = newState,
                rawPayload = viewStateModel,
                cartEvents = *cartEvents
            )
        } else {
            // Covers a null result with no exception, for example a v2 response whose cart field
            // is null.
            val errorToDeliver = error
                ?: Throwable("Failed to add saved item to cart")
            context.processErrorPipeline(request, errorToDeliver)
        }
    }
}
