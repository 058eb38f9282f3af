/*
 * Declares the wish list operations: paged fetching with JSON results, a saved list preference,
 * share settings, and adding products or whole folders to the cart.
 */
package com.melvovan.mobile.content.wishlist.legacy.wishlist

import org.json.JSONObject

interface WishListInteractor {
    /**
     * pageNumber and pageSize default to 1 and 10; implementations inherit these defaults and may
     * not redeclare them.
     */
    fun getWishList(sortBy: Int, folderName: String, pageNumber: Int = 1, pageSize: Int = 10, callback: (JSONObject) -> Unit)
    fun isListPreference() : Boolean
    fun setListPreference(isList: Boolean)
    fun setListShareType(folderId: String, shareType: Int, callback: (Boolean) -> Unit)
    fun shareList(folderId: String)
    fun addToCart(
        productId: String,
        quantity: String,
        productName: String,
        discountedPrice: String,
        partNumber: String,
        imageUrl: String
    )
    fun addListToCart(folderName: String)
}
