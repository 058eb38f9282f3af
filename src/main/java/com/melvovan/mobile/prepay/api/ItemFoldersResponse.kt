/*
 * Models a list of per-product wishlist entries; every field defaults to null, so any absent value
 * stays null.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

data class ItemFoldersResponse(
    val items: List<ItemFolderInfo>? = null
) {
    data class ItemFolderInfo(
        val inWishList: Boolean? = null,
        val productId: Int? = null,
        val wishListFolders: List<UgcFavoriteFolder>? = null
    )
}
