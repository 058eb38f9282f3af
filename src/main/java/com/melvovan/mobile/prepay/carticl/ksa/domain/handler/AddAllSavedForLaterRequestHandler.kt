/*
 * Moves every saved-for-later product into the cart in one call, using the v3 cart API when
 * CartManager.isSplitShipment() is true and the v2 API otherwise. The call's result or thrown
 * error is captured instead of propagated. A non-null result is merged into context.viewState and
 * passed to processResponsePipeline. A null result goes to processErrorPipeline with the caught
 * error or a generic Throwable. On split-shipment success, the saved-for-later list is fetched
 * again before the response pipeline runs.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import android.os.Parcelable
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterRequestBody
import timber.log.Timber

/**
 * Moves all saved-for-later products into the cart.
 *
 * The actual API error, if any, is forwarded to the error pipeline.
 */
internal class AddAllSavedForLaterRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        // The flag is read once, so the API choice and the later refresh check use the same value.
        val isSplitShipment = CartManager.isSplitShipment()

        var viewStateModel: Parcelable? = null
        var error: Throwable? = null
        val regionalInfo = context.regionalShippingInfo

        try {
            // No product ids are set here, unlike the single-item handler, because the whole list
            // is moved.
            val body = SavedForLaterRequestBody(
                zipcode = regionalInfo.postalCode ?: "",
                countryCode = regionalInfo.countryCode
            )
            viewStateModel = if (isSplitShipment) {
                // Casts happen inside the try, so a response of an unexpected type becomes the
                // captured error instead of escaping the handler.
                CartManager.cartApiV3.addAllSavedForLaterProductsToCart(body) as Parcelable
            } else {
                (CartManager.cartApiV2.addAllSavedForLaterProductsToCart(body) as Cart).cart
            }
        } catch (e: Throwable) {
            error = e
        }

        // Request-specific success side effect: refresh the saved-for-later list
        if (error == null && isSplitShipment && viewStateModel != null) {
            // Runs only for split shipment and is skipped quietly when there is no view model.
            CartManager.viewModel?.run {
                CartStore.additionalDataSource.savedForLaterDataSource?.fetchSavedForLaterDataSource(this)
            }
        }

        if (viewStateModel != null) {
            // Both model types merge through the view state's plus operator. Any other Parcelable
            // leaves the state as it is but is still sent as rawPayload.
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
            Timber.tag("MELVOVAN_CartArchitecture").d("$request occurs error")

            // A null result with no exception, such as a v2 response whose cart is null, still
            // reaches the error pipeline through this fallback.
            val errorToDeliver = error
                ?: Throwable("Failed to add all saved items to cart")
            context.processErrorPipeline(request, errorToDeliver)
        }
    }
}
