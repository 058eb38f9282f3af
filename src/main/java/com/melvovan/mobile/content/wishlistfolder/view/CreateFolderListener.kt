/*
 * Takes a new folder request from the add-folder flow, shows the activity's loading bar and gray
 * overlay, then asks its folders view model to create the folder.
 */
package com.melvovan.mobile.content.wishlistfolder.view

import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest

internal class CreateFolderListener(
        private val owner: FolderAddClickListener
) : WishlistUtilR.AddFolderListener {
    override fun onFolderCreated(request: FavoriteFolderRequest) {
        owner.activity.showLoadingBar()
        owner.activity.showGrayOverlayDialog()
        owner.activity.wishListFoldersViewModel.createFolder(request)
    }
}
