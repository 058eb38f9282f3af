/*
 * Extends the request dispatcher with what a cart operation works against: the current view state,
 * the shipping region and a coroutine scope. It also carries the steps that store a new state,
 * emit events, run the success and error pipelines, fetch extra info, and choose the next step of
 * a flow.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import kotlinx.coroutines.CoroutineScope
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

interface CartOperationContext: CartRequestDispatcher {
    val viewState: CartViewState
    val regionalShippingInfo: ShippingRegionalInfo
    val scope: CoroutineScope

    suspend fun updateStore(request: CartRequest, newViewState: CartViewState)

    /**
     * Not a suspend function, unlike the other pipeline steps, so it cannot call suspending work
     * directly.
     */
    fun processSideEffects(
        request: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        vararg cartEvents: CartEvents
    )

    suspend fun sendEvent(event: CartEvents) // Emit UI events

    suspend fun processErrorPipeline(
        request: CartRequest,
        error: Throwable,
    )

    /**
     * rawPayload defaults to null. When it is omitted, any events must be passed by name.
     */
    suspend fun processResponsePipeline(
        request: CartRequest,
        newViewState: CartViewState,
        rawPayload: Any? = null,
        vararg cartEvents: CartEvents
    )

    suspend fun proceed(
        request: CartRequest,
        vararg cartEvents: CartEvents
    ) // Flow Decision

    suspend fun fetchAdditionalInfo(request: CartRequest)
}
