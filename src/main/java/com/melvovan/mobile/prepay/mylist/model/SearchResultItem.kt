/*
 * Holds one search result: product id, product info, favorites and date strings.
 */
package com.melvovan.mobile.prepay.mylist.model

import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * Omitted fields default to null, except outOfStockNotification, which defaults to false.
 */
data class SearchResultItem(
    val favorites: List<Favorite>? = null,
    val lastModifiedDate: String? = null,
    val postedDate: String? = null,
    val postedDateLocalized: String? = null,
    val productId: Int? = null,
    val outOfStockNotification: Boolean? = false,
    val productInfo: ProductInfo? = null
)
