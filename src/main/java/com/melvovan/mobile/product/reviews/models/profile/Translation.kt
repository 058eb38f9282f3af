package com.melvovan.mobile.product.reviews.models.profile

/**
 * Every field is nullable and defaults to null, so any subset may be supplied.
 */
data class Translation(
    val description: String? = null,
    val name: String? = null,
    val title: String? = null,
)
