/*
 * Request parameters for one product page: promotion, customer, paging, sort order, and brand or
 * category filters with exclude flags, each nullable and defaulting to null.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BogoRecProductListRequestBody(
    val discountType: Int? = null,
    val promoId: Int? = null,
    val isBogoMainProduct: Boolean? = null,
    val excludeBrandFilter: Boolean? = null,
    val excludeCategoryFilter: Boolean? = null,
    val pageSize: Int? = null,
    val pageNumber: Int? = null,
    val customerId: String? = null,
    val sortExpression: Int? = null,
    val brandCodes: List<String>? = null,
    val categoryIds: List<Int>? = null
)
