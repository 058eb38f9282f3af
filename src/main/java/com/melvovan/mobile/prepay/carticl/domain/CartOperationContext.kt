/*
 * Declares the environment that cart operations run in: a coroutine scope, the current view state
 * and shipping region, and request dispatch inherited from CartRequestDispatcher. It also declares
 * the steps for handling a request's success, error and side effects, and for storing a new view
 * state.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Central environment interface.
 */
interface CartOperationContext : CartRequestDispatcher {
    val scope: CoroutineScope
    val viewState: CartViewState
    val regionalShippingInfo: ShippingRegionalInfo
    suspend fun sendEvent(event: CartEvents)
    suspend fun fetchAdditionalInfo(request: CartRequest)
    fun processSideEffects(
        request: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        cartEvents: Array<out CartEvents>
    )

    suspend fun updateStore(
        request: CartRequest,
        newViewState: CartViewState
    ): Boolean

    /**
     * Because rawPayload defaults to null and cartEvents is a vararg, a caller may pass only the
     * request and the new view state.
     */
    suspend fun processResponsePipeline(
        request: CartRequest,
        newViewState: CartViewState,
        rawPayload: Any? = null,
        vararg cartEvents: CartEvents
    )
    suspend fun processErrorPipeline(request: CartRequest, error: Throwable)
    suspend fun proceed(request: CartRequest, cartEvents: Array<out CartEvents>)
}
