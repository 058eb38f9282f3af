/*
 * Bundles a label, its deal filters, a product list and an optional action text with its URL, all
 * nullable.
 */
package com.melvovan.mobile.product.explore.compose.model

import com.melvovan.mobile.content.plp.model.Product

data class BrandsOfWeek(
    val label: String? = null,
    val filters: List<DealsFilter>? = null,
    val products: List<Product>? = null,
    val actionText: String? = null,
    val actionUrl: String? = null
)
