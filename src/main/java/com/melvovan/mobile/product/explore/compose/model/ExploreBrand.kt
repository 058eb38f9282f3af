/*
 * Pairs a brand image address with a deeplink, both defaulting to null.
 */
package com.melvovan.mobile.product.explore.compose.model

data class ExploreBrand(
    val imageUrl: String? = null,
    val deeplink: String? = null
)
