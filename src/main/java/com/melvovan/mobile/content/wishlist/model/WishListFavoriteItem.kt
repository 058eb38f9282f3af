/*
 * Holds one favorite's dates, store id and out-of-stock notification flag as plain values.
 */
package com.melvovan.mobile.content.wishlist.model

/**
 * Every field has a default, so a no-argument constructor exists, and equality compares all five
 * fields.
 */
data class WishListFavoriteItem(
    val lastModifiedDate: String = "",
    val outOfStockNotification: Boolean = false,
    val postedDate: String = "",
    val postedDateLocalized: String = "",
    val storeId: Int = 0
)
