/*
 * Turns any error, null included, into a failed-add callback on the listener.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

internal class WishListFolderFailedHandler(private val listener: WishFolderListListener) : (Throwable?) ->
Unit {
    override fun invoke(e: Throwable?) {
        // The error itself is not passed on to the listener.
        listener.onWishListAddFailed()
    }
}
