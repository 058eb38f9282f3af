/*
 * Callback pair reporting whether adding to a wish list succeeded or failed.
 */
package com.melvovan.mobile.service.model.product.wishlist

interface WishFolderListListener {
    fun onWishListAddSucceed()

    fun onWishListAddFailed()
}
