package com.melvovan.mobile.content.wishlistfolder.model

import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * One product saved in a favorites folder. Every field is nullable; productInfo defaults to an
 * empty ProductInfo and outOfStockNotification to false when omitted.
 */
data class Item(
    val favorites: List<UgcFavoriteFolder>? = null,
    val lastModifiedDate: String? = null,
    val outOfStockNotification: Boolean? = false,
    val postedDate: String? = null,
    val postedDateLocalized: String? = null,
    val productId: Int? = null,
    val productInfo: ProductInfo? = ProductInfo(),
    val storeId: Int? = null
)
