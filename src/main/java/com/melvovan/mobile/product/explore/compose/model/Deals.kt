/*
 * Deals section data whose label, filters, products and action fields all default to null.
 */
package com.melvovan.mobile.product.explore.compose.model

import com.melvovan.mobile.content.plp.model.Product

data class Deals(
    val label: String? = null,
    val filters: List<DealsFilter>? = null,
    val products: List<Product>? = null,
    val actionText: String? = null,
    val actionUrl: String? = null
)
