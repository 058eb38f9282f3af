/*
 * Wraps a list of UgcItem with nextPageToken and totalCount; items defaults to an empty list.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class UgcFavoriteItems(
    val items: List<UgcItem>? = ArrayList(),
    val nextPageToken: String? = null,
    val totalCount: Int? = null
)
