/*
 * Holds UgcItem's date, notification and store fields as non-nullable values defaulting to empty,
 * false or zero.
 */
package com.melvovan.mobile.service.model.product.wishlist

data class WishListFavoriteItem(
    val lastModifiedDate: String = "",
    val outOfStockNotification: Boolean = false,
    val postedDate: String = "",
    val postedDateLocalized: String = "",
    val storeId: Int = 0
)
