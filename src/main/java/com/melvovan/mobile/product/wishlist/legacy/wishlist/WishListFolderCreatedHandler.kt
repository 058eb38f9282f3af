package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

/**
 * Handler to call relevant listener based on the result of wishlist folder creation.
 */
internal class WishListFolderCreatedHandler(private val listener: WishFolderListListener) : (
    UgcFavoriteFolder?) -> Unit {

    override fun invoke(folder: UgcFavoriteFolder?) {
        // A null folder is reported as a failure, so exactly one listener callback fires per
        // invocation.
        if (folder != null) {
            listener.onWishListAddSucceed()
        } else {
            listener.onWishListAddFailed()
        }
    }
}
