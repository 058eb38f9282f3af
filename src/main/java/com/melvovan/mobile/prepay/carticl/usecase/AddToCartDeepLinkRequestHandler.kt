/*
 * Request handler that acts only on AddToCartWithQueryRequest. It posts the link's query to the
 * cart API, stores any anonymous token returned, then proceeds to a cart load with the same
 * events. On failure it stores an error view state and runs the error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartViewState

/**
 * Adds the products of an add-to-cart link (its original query) to the cart, then reloads the cart.
 */
class AddToCartDeepLinkRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>,
    ) {
        // Any other request type returns with no effect.
        if (request !is CartRequest.AddToCartWithQueryRequest) return
        runCatching {
            CartComponents.domainManager.cartApiV2.addToCartWithOriginalDeeplinkQuery(
                request.request, city = getIHCity(context.regionalShippingInfo)
            )
        }.onSuccess { response ->
            val anonymousToken = response.data?.anonymousToken
            // A null or blank token leaves the stored anonymous token as it is.
            if (!anonymousToken.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(anonymousToken)
            }
            context.proceed(CartRequest.LoadCartRequest(), cartEvents)
        }.onFailure { throwable ->
            context.updateStore(
                request,
                CartViewState(
                    dataState = DataState.Error(""),
                    shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo
                )
            )
            // The error view state keeps the current shared shipping destination, so views reading
            // the state still have it.
            context.processErrorPipeline(request, throwable)
        }
    }
}
