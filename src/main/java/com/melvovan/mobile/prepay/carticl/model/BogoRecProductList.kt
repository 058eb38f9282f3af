/*
 * A page of add-on products with paging counters and category and brand filters, all of them
 * nullable.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BogoRecProductList(
    val productTotalPages: Int? = null,
    val productCurrentPage: Int? = null,
    val products: List<PromoAddOnProduct>? = null,
    val categoryFilter: List<BogoRecCategoryFilter>? = null,
    val brandFilter: List<BogoRecBrandFilter>? = null
)
