/*
 * Groups a mutable list of UgcItem entries with an optional page token and count.
 */
package com.melvovan.mobile.content.wishlist.model

import com.melvovan.mobile.service.model.product.wishlist.UgcItem

/**
 * All fields are nullable; each instance built without items gets its own new empty list.
 */
data class UgcFavoriteItems(
    val items: MutableList<UgcItem>? = mutableListOf(),
    val nextPageToken: String? = null,
    val totalCount: Int? = null
)
