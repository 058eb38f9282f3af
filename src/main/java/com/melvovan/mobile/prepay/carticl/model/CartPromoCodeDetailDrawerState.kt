/*
 * Pairs drawer content text with a flag that says whether a back button shows.
 */
package com.melvovan.mobile.prepay.carticl.model

data class CartPromoCodeDetailDrawerState(
    val content: String,
    val showBackButton: Boolean,
)
