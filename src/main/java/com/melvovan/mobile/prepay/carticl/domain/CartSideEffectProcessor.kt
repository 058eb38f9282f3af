package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.prepay.carticl.model.CartViewState

/**
 * Runs the side effects of one cart request on the committed view state; the raw response may be
 * null, and any number of events may be passed.
 */
interface CartSideEffectProcessor {
    fun processSideEffects(
        cartRequest: CartRequest,
        viewState: CartViewState,
        rawResponse: Any?,
        sendEvent: (CartEvents) -> Unit,
        vararg cartEvents: CartEvents
    )
}
