package com.melvovan.mobile.product.pdp.compose.model.pal

/**
 * 分期价格信息。
 */
data class PalInstallmentPrice(
    val installmentCount: Int? = null,

    val installmentPrice: String? = null,

    val installmentOriginPrice: String? = null,

    val installmentMessage: String? = null,

    val paymentMethods: List<PalPaymentMethod>? = null
)
