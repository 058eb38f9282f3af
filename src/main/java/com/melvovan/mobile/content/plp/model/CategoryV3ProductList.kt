/*
 * Holds a product list with sister-site fields; each property is nullable and defaults to null
 * when omitted.
 */
package com.melvovan.mobile.content.plp.model

data class CategoryV3ProductList(
    val products: List<Product>? = null,
    val sisterSiteHasProducts: Boolean? = null,
    val sisterSiteProducts: Any? = null,
    val sisterSiteProductsCount: Int? = null,
    val sisterStoreUrlPath: Any? = null,
    val totalSize: Int? = null
)
