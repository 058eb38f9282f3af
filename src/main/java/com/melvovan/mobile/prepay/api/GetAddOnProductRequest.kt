/*
 * Bundles a promo code, brand codes and a keyword; none may be null.
 */
package com.melvovan.mobile.prepay.api

data class GetAddOnProductRequest(
        val promoCode: String,
        val brandCodes: List<String>,
        val keyWord: String
)
