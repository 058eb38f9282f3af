/*
 * Pairs a title with the list of products shown under it.
 */
package com.melvovan.mobile.prepay.carticl.model

data class Recommended(
    val title: String,
    val products: List<Product>
)
