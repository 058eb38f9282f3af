/*
 * Holds a titled list of products with a source label. Every field may be null.
 */
package com.melvovan.mobile.product.plplanding.models

data class Specials(
    val source: String? = null,
    val title: String? = null,
    val products: List<Product>? = null
)
