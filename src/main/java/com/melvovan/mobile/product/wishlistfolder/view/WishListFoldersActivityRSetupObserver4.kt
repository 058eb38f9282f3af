/*
 * Applies the result of a favorite-folder update to the activity's folder list. When a non-null
 * response arrives, it finds the folder with the same id, copies the requested name and share type
 * onto it, refreshes that adapter row and shows a success toast. Failures are logged as non-fatal
 * rather than shown.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.WishListNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.wishlistfolder.model.UpdateFavoriteFolderResponse
import com.melvovan.mobile.product.R

class WishListFoldersActivityRSetupObserver4(activity: WishListFoldersActivityR) :
    BaseAndroidLifecycleObserver<UpdateFavoriteFolderResponse, Throwable>(activity) {

    private var mActivity = activity

    override fun onComplete(updateResponse: UpdateFavoriteFolderResponse?) {
        if (updateResponse != null) {
            try {
                //Update Adapter and List
                val itemToUpdte =
                    mActivity.ugcFolders.first { (it.ugcFavoriteFolder.id == updateResponse.id) }
                // The position is needed so that notifyItemChanged redraws only the row that was
                // edited.
                val position =
                    mActivity.ugcFolders.indexOf(itemToUpdte)
                // The name and share type come from the request carried in the response. If that
                // request is null, both fields become null.
                itemToUpdte.ugcFavoriteFolder.name = updateResponse.request?.name
                itemToUpdte.ugcFavoriteFolder.shareType = updateResponse.request?.shareType
                mActivity.wishListFolderAdapter.notifyItemChanged(position)
                mActivity.showToastMessage(mActivity.getString(R.string.ids_hdr_success_a))
            } catch (ex: Exception) {
                // Any failure here, such as first() throwing NoSuchElementException when no folder
                // has the returned id, skips the toast and is logged as a
                // WishListNonFatalException.
                try {
                    AnalyticsUtil.getInstance().logException(WishListNonFatalException(ex.message))
                } catch (e: Exception) {
                    // This handles the case where the analytics logging itself throws.
                    HandleExceptionUtils.handleException("onComplete", e)
                }
            }
        }

    }
}
