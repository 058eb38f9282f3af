package com.melvovan.mobile.product.pdp.compose.model

import com.melvovan.mobile.product.pdp.compose.PdpUiState

/**
 * Context given to [IntentHandler] and [BaseIntentHandler] instances.
 *
 * Bundles the functions handlers need to read/update state, emit side effects,
 * and trigger view-layer actions.
 */
class IntentHandlerContext(
    val sendEffect: suspend (PdpSideEffect) -> Unit,
    val updateState: (PdpUiState) -> Unit,
    val getState: () -> PdpUiState,
    val callback: PdpIntentCallback? = null,
)
