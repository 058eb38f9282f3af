/*
 * Holds an explore category's display name, image URL and deeplink, all optional.
 */
package com.melvovan.mobile.product.explore.compose.model

/**
 * Every field defaults to null, so ExploreCategory() builds an empty category.
 */
data class ExploreCategory(
    val displayName: String? = null,
    val imageUrl: String? = null,
    val deeplink: String? = null,
)
