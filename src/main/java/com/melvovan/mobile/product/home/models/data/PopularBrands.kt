/*
 * Holds an optional list of Brand entries and a title, both defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class PopularBrands(
    val brands: List<Brand>? = null,
    val title: String? = null,
)
