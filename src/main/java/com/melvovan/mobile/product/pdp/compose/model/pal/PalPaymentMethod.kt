package com.melvovan.mobile.product.pdp.compose.model.pal

/**
 * 支付方式，包含显示名称与图标地址。
 */
data class PalPaymentMethod(
    val displayName: String? = null,

    val className: String? = null,

    val imageUrl: String? = null,

    val svgImageUrl: String? = null
)
