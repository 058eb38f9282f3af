/*
 * Bundles a total product count with category and brand filter lists, all null by default.
 */
package com.melvovan.mobile.prepay.carticl.model

data class BogoRecFilters(
    val productTotalCount: Int? = null,
    val categoryFilter: List<BogoRecCategoryFilter>? = null,
    val brandFilter: List<BogoRecBrandFilter>? = null
)
