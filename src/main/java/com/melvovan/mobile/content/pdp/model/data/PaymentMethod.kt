package com.melvovan.mobile.content.pdp.model.data

/**
 * One payment method icon of the payment and shipping icon list, as a bitmap and as an SVG URL;
 * either may be absent.
 */
data class PaymentMethod(
    val imageUrl: String? = null,
    val svgImageUrl: String? = null,
    val displayName: String? = null,
)
