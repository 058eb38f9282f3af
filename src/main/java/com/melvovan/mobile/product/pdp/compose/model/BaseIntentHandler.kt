package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.mobile.product.pdp.compose.PdpUiState

/**
 * Base class for handlers that update state and emit side effects.
 *
 * Subclasses get:
 * - [update] — apply a reducer to transform current [PdpUiState]
 * - [sendEffect] — emit a [PdpSideEffect] to the UI layer
 * - [callback] — access the optional [PdpIntentCallback] for view-layer actions
 */
abstract class BaseIntentHandler(
    protected val context: IntentHandlerContext
) {
    /**
     * Null when the context was built without a callback, so view-layer actions must be optional.
     */
    protected val callback: PdpIntentCallback? get() = context.callback

    /** Apply a reducer to transform the current state. */
    protected fun update(block: PdpUiState.() -> PdpUiState) = context.updateState(context.getState().block())

    /** Emit a side effect to the UI layer. */
    protected suspend fun sendEffect(effect: PdpSideEffect) = context.sendEffect(effect)
}
