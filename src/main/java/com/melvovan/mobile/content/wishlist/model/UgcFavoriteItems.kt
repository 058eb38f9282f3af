package com.melvovan.mobile.content.wishlist.model

/**
 * All fields nullable; items defaults to an empty mutable list, others null.
 */
data class UgcFavoriteItems(
    val items: MutableList<UgcItem>? = mutableListOf(),
    val nextPageToken: String? = null,
    val totalCount: Int? = null
)
