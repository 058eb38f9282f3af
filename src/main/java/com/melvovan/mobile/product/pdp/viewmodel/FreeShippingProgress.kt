/*
 * Carries free-shipping status. Every field except isFree is nullable, so callers must handle
 * missing gap, progress, count, subtotal and threshold flag.
 */
package com.melvovan.mobile.product.pdp.viewmodel

data class FreeShippingProgress(
    val isFree: Boolean,
    val gap: String?,
    val progress: Int?,
    val itemCount: Int?,
    val subtotalPrice: String?,
    val hideFreeShippingThreshold: Boolean?
)
