/*
 * Sends a deep-link add-to-cart query, then reloads the cart by passing a fresh LoadCartRequest
 * with the same events back through the context. A non-blank anonymous token in the response is
 * saved before the reload. On failure it logs the error, replaces the store state with an error
 * view state that keeps only the shared shipping region, and then runs the error pipeline.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import timber.log.Timber

class AddToCartDeepLinkRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.AddToCartWithQueryRequest) return

        // The city is derived from the context's regional shipping info before the API call.
        val ihCity = getIHCity(context.regionalShippingInfo)

        runCatching {
            CartManager.cartApiV2.addToCartWithOriginalDeeplinkQuery(
                request.request, "Cart", ihCity
            )
        }.onSuccess { response ->
            val anonymousToken = response?.data?.anonymousToken
            // A null or blank token leaves any previously saved token unchanged.
            if (!anonymousToken.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(anonymousToken)
            }
            // get new cart
            context.proceed(
                CartRequest.LoadCartRequest(),
                *cartEvents)

        }.onFailure { throwable ->
            Timber.tag("MELVOVAN_CartArchitecture").d("${request::class.java.simpleName} error: ${throwable.message}")
            // Fresh error state that keeps only the shared shipping region
            context.updateStore(request,
                CartViewState(
                    dataState = DataState.Error(""),
                    shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo
                ))
            // This runs after the store has already been reset to the error state above.
            context.processErrorPipeline(request,throwable)
        }
    }
}
