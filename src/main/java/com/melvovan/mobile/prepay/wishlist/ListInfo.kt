/*
 * Wish-list folder summary built from a UgcFavoriteFolder, with each nullable field mapped to a
 * default such as false, "" or 0.
 */
package com.melvovan.mobile.prepay.wishlist

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder

data class ListInfo(
    val isDefault: Boolean,
    val id: String,
    val isPrivate: Boolean,
    val title: String,
    val itemCount: Int,
    val description: String,
    var shareType: Int,
    val products: List<WishListProduct>
) {
    /**
     * Null items are dropped and a missing item list gives no products; a missing share type
     * becomes 0, so the folder counts as private.
     */
    constructor(folder: UgcFavoriteFolder) : this(
        isDefault = folder.isDefault ?: false,
        id = folder.id ?: "",
        // Share type 0 marks a private folder
        isPrivate = (folder.shareType ?: 0) == 0,
        title = folder.name ?: "",
        itemCount = folder.itemCount ?: 0,
        description = folder.description ?: "",
        shareType = folder.shareType ?: 0,
        products = folder.items?.filterNotNull()?.map { WishListProduct(it) } ?: listOf()
    )

}
