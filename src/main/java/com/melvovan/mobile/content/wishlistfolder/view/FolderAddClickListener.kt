/*
 * Starts the folder-creation flow on click and passes a CreateFolderListener, which reaches the
 * activity through this listener's activity field.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import android.view.View

import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR

internal class FolderAddClickListener(
        internal val activity: WishListFoldersActivityR
) : View.OnClickListener {
    override fun onClick(v: View) {
        WishlistUtilR.createNewWishListFolder(activity, CreateFolderListener(this))
    }
}
