/*
 * Carries the promo code, brand codes and keyword for an add-on product lookup.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class GetAddOnProductRequest(
    val promoCode: String,
    val brandCodes: List<String>,
    val keyWord: String
)
