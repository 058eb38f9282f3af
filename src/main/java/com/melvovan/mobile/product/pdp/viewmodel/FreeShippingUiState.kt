/*
 * By default the UI state is hidden, shows zero progress and has no formatted gap amount.
 */
package com.melvovan.mobile.product.pdp.viewmodel

data class FreeShippingUiState(
    val isVisible: Boolean = false,
    val progressFraction: Float = 0f,
    val gapAmountFormatted: String? = null
)
