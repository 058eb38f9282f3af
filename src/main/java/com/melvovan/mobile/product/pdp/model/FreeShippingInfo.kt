package com.melvovan.mobile.product.pdp.model

/**
 * Free shipping information for a product from PAL (/api/pdp/free-shipping-info and the PDP
 * comprehensive data): the threshold value and message to show, and whether the threshold must be
 * hidden for this product.
 */
data class FreeShippingInfo(
    val value: String? = null,
    val message: String? = null,
    val hideFreeShippingThreshold: Boolean? = null,
)
