/*
 * Add-to-cart result where both prodQty and anonymousToken may be null.
 */
package com.melvovan.mobile.prepay.carticl.model

data class AddToCartWithOriginalQueryResponse(
    val prodQty: Int?,
    val anonymousToken: String?
)
