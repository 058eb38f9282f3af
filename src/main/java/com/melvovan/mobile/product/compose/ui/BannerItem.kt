/*
 * Immutable banner data; every field is optional and defaults to null.
 */
package com.melvovan.mobile.product.compose.ui

data class BannerItem(
    val imageUrl: String? = null,
    val html: String? = null,
    val url: String? = null,
)
