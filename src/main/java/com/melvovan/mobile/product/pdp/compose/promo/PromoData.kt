/*
 * Carries an optional eligible promo code, which defaults to null when none is given.
 */
package com.melvovan.mobile.product.pdp.compose.promo

data class PromoData(
    val eligiblePromoCode: String? = null,
)
