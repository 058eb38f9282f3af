/*
 * Shows the activity's loading bar and gray overlay, then asks its view model to create the folder
 * from the request. Any exception goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.product.wishlist.legacy.wishlist.WishlistUtilR

internal class FolderCreatedListener(
        private val activity: WishListFoldersActivityR
) : WishlistUtilR.AddFolderListener {

    override fun onFolderCreated(request: FavoriteFolderRequest) {
        try {
            // Both indicators go up before the create call, so they show while the view model
            // handles the request. Nothing in this class hides them.
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()
            activity.wishListFoldersViewModel.createFolder(request)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onFolderCreated", ex)
        }
    }
}
