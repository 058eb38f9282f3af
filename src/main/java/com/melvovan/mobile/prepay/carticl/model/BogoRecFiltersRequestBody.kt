/*
 * Carries a discount type, promo id, customer id, brand codes and category ids, with every field
 * defaulting to null.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BogoRecFiltersRequestBody(
    val discountType: Int? = null,
    val promoId: Int? = null,
    val isBogoMainProduct: Boolean? = null,
    val customerId: String? = null,
    val brandCodes: List<String>? = null,
    val categoryIds: List<Int>? = null
)
