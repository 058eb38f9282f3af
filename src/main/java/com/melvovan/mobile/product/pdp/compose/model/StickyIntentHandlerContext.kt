/*
 * Pairs a reader and a writer for PdpStickyUiState so handlers can read, change and write state
 * back.
 */
package com.melvovan.mobile.product.pdp.compose.model

class StickyIntentHandlerContext(
    val updateState: (PdpStickyUiState) -> Unit,
    val getState: () -> PdpStickyUiState
)
