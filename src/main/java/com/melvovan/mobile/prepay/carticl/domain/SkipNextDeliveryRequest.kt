/*
 * Carries a product id and whether its next delivery is skipped.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class SkipNextDeliveryRequest (
    val productId: String,
    val isSkip: Boolean
)
