/*
 * Models a product section's header text, view-all link, product list, paging query, filters and
 * display codes, all nullable and defaulting to null.
 */
package com.melvovan.mobile.product.storelanding.data

data class StoreLandingProducts(
    val label: String? = null,
    val subTitle: String? = null,
    val eventId: String? = null,
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,
    val products: List<StoreLandingProduct>? = null,
    val nextQuery: String? = null,
    val filterList: List<CategoryFilter>? = null,
    val backgroundColor: String? = null,
    val productCellStyle: Int? = null,
    val productsDisplay: Int? = null,
)

/**
 * A null product list counts as zero items, so count 0 gives true and count 1 gives false.
 */
fun StoreLandingProducts.itemNotLessThan(count: Int): Boolean = (products?.size ?: 0) >= count
