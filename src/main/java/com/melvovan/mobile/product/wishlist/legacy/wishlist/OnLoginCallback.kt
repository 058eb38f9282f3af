/*
 * Builds a folder list for the product from the loaded favorite folders and shows the
 * add-to-wishlist folder dialog, then clears the overlay and loading bar and sends tracking
 * events.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.Folder
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.FolderList
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.product.track.trackCollect
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

internal class OnLoginCallback(
    private val pidNumber: Int,
    private val pid: String,
    private val activity: BaseActivity,
    private val listener: WishFolderListListener,
    private val productDetailBeanV3: ProductDetailBeanV3?
) : Function1<UgcFavoriteFolders, Unit> {
    override fun invoke(folders: UgcFavoriteFolders) {
        try {
            val list = FolderList()
            // A null items list leaves folders null, and each folder's third value says whether it
            // holds any items, being null when the folder or its items are null.
            list.folders = folders.items?.map { Folder(it?.id, it?.name, it?.items?.isNotEmpty()) }
            list.productId = pidNumber
            // With no folders no dialog appears, yet the overlay and loading bar are still
            // dismissed below.
            if (list.folders != null)
                WishlistUtilR.showAddToWishListFoldersDialog(pid, list, activity, listener)
            activity.dismissGrayOverlayDialog()
            activity.dismissLoadingBar()
            productDetailBeanV3?.let { WishlistUtilR.trackSimonEvent(it) }
            trackCollect(productDetailBeanV3)
        } catch (e: Exception) {
            // A failure in any step goes to the shared handler under the name invoke, and the
            // steps after it are skipped.
            HandleExceptionUtils.handleException(::invoke.name, e)
        }
    }
}
