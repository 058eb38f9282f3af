/*
 * Pairs an optional category with its optional product list, both defaulting to null.
 */
package com.melvovan.mobile.content.plp.model

data class AllBestSelling(
    val category: Category? = null,
    val products: List<Product>? = null
)
