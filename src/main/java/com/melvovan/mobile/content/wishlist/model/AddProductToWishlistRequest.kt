/*
 * Names a product to add to a wishlist, with optional store and stock-alert flags.
 */
package com.melvovan.mobile.content.wishlist.model

data class AddProductToWishlistRequest(
    val outOfStockNotification: Boolean? = null,
    val productId: Int = 0,
    val storeId: Int? = null
)
