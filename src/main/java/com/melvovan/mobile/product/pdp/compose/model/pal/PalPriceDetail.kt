/*
 * Gathers the one-time, subscription and installment prices with group options, keeping the
 * compare and discount types as plain integers.
 */
package com.melvovan.mobile.product.pdp.compose.model.pal

data class PalPriceDetail(
    val installmentPrice: PalInstallmentPrice? = null,
    val oneTimePurchasePrice: PalPrice? = null,
    val subscriptionPrice: PalPrice? = null,
    val groupOptions: List<PalGroupOption>? = null,
    val priceCompareType: Int? = null,
    val discountType: Int? = null,
)
