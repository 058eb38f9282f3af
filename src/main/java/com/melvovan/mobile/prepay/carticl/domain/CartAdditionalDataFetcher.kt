package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Default checks catch any exception, report it under "Checkout" and fall back to false.
 */
interface CartAdditionalDataFetcher {
    /**
     * A full load always refreshes; a refresh does so only on a country change or an explicit
     * additional-info refresh.
     */
    fun isRefreshAdditionalInfo(cartRequest: CartRequest): Boolean {
        try {
            return when (cartRequest) {
                is CartRequest.LoadCartRequest -> true

                is CartRequest.RefreshCartRequest -> cartRequest.isCountryChanged || cartRequest.isRefreshingAdditionalInfo

                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isRefreshAdditionalInfo", e, "Checkout")
            return false
        }
    }

    /**
     * Only a RefreshCartRequest can report a country change; every other request type yields
     * false.
     */
    fun isCountryChanged(cartRequest: CartRequest): Boolean {
        try {
            return when (cartRequest) {
                is CartRequest.RefreshCartRequest -> cartRequest.isCountryChanged

                else -> false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isCountryChanged", e, "Checkout")
            return false
        }
    }

    /**
     * Determines whether new additional data needs to be fetched based on the cart request.
     */
    fun shouldFetch(cartRequest: CartRequest, viewState: CartViewState): Boolean

    /**
     * Determines whether the current cached additional data has expired.
     */
    fun isAdditionalCacheExpired(viewState: CartViewState): Boolean {
        // The default never treats the cache as expired, so fetching depends on shouldFetch alone.
        try {
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAdditionalCacheExpired", e, "Checkout")
            return false
        }
    }

    /**
     * Fetches the additional data for the given cart request; the result is applied
     * to the view state by [reduce].
     */
    suspend fun fetch(
        scope: CoroutineScope,
        cartRequest: CartRequest,
        regionalShippingInfo: ShippingRegionalInfo,
        viewState: CartViewState
    ): Any?

    /**
     * Takes the untyped value returned by fetch; implementations must cast it to their own result
     * type.
     */
    fun reduce(
        cartRequest: CartRequest,
        currentViewState: CartViewState,
        result: Any?
    ): CartViewState?
}
