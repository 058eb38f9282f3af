/*
 * Carries a toast's message and whether it reports success.
 */
package com.melvovan.mobile.product.pdp.viewmodel

data class ToastUiState(
    val isSuccess: Boolean,
    val message: String
)
