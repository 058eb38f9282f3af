/*
 * Wraps the list of UgcItem entries that make up a wish list's content.
 */
package com.melvovan.mobile.prepay.wishlist.data

import com.melvovan.mobile.service.model.product.wishlist.UgcItem

data class WishListContent(
    val items: List<UgcItem>
)
