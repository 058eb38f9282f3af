/*
 * Pairs one promo code with the RecProduct items recommended for it.
 */
package com.melvovan.mobile.prepay.carticl.model

data class PromoRecommendation(
    val promoCode: String,
    val products: List<RecProduct>
)
