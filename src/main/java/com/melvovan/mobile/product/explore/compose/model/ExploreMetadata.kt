/*
 * Holds the list of explore sections, where items defaults to null rather than an empty list.
 */
package com.melvovan.mobile.product.explore.compose.model

data class ExploreMetadata(
    val items: List<ExploreComponent>? = null
)
