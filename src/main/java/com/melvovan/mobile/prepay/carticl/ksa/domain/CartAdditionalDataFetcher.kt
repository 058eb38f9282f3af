/*
 * Decides for each cart request whether extra cart data is needed, loads it in a coroutine scope
 * the caller supplies, and folds the untyped result back into a new cart view state. The default
 * request checks return false if evaluating them throws, after reporting the exception under the
 * "Checkout" label.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlinx.coroutines.CoroutineScope

interface CartAdditionalDataFetcher {
    fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean

    suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any?

    fun isCountryChanged(cartRequest: CartRequest): Boolean =
        try {
            cartRequest is CartRequest.RefreshCart && cartRequest.isCountryChanged
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCountryChanged", e, "Checkout")
            false
        }

    fun isRefreshAdditionalInfo(cartRequest: CartRequest): Boolean =
        try {
            // An initial load always qualifies. A refresh qualifies when it asks for additional
            // info or carries a country change, and any other request does not.
            when {
                cartRequest is CartRequest.LoadCartRequest -> true
                cartRequest is CartRequest.RefreshCart && cartRequest.isRefreshingAdditionalInfo -> true
                cartRequest is CartRequest.RefreshCart && cartRequest.isCountryChanged -> true
                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRefreshAdditionalInfo", e, "Checkout")
            false
        }

    /**
     * Receives the untyped value that fetch returned, so each implementation must already know the
     * real type it produced.
     */
    fun reduce(currentViewState: CartViewState, result: Any?): CartViewState
}
