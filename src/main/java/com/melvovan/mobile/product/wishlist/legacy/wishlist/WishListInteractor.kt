/*
 * Declares the wish list operations the screen relies on: sharing, the list-view preference, paged
 * fetching, and adding items or a whole list to the cart; results arrive through callbacks.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import org.json.JSONObject

interface WishListInteractor {
    fun setListShareType(folderId: String, shareType: Int, callback: (shared: Boolean) -> Unit)

    fun shareList(
        folderId: String
    )

    fun setListPreference(isList: Boolean)

    /**
     * Without explicit paging arguments, this asks for page 1 with ten items.
     */
    fun getWishList(
        sortBy: Int,
        folderName: String,
        pageNumber: Int = 1,
        pageSize: Int = 10,
        callback: (JSONObject) -> Unit
    )

    fun addToCart(productId: String, quantity: String, productName: String?, discountedPrice: String?, partNumber: String?,
        imageUrl: String?
    )

    fun addListToCart(
        folderName: String
    )

    fun isListPreference(): Boolean
}
