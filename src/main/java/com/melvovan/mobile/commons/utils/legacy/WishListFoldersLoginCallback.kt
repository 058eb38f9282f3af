/*
 * Fetches, after login, the wish-list folders for one product and opens the folder-picker dialog
 * with them. WishlistUtil.callWishListFoldersForProductApi passes an instance to
 * LoginUtil.launchSecureAction. A successful onLoginCallback then shows the loading indicators and
 * requests the folders by product id with the authorization header. The product id and Wishable
 * are passed on to WishlistUtil.showAddToWishListFoldersDialog.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.WishListFoldersForProductModel
import retrofit2.Call
import retrofit2.Response

internal class WishListFoldersLoginCallback(
        private val activity: BaseActivity,
        private val pid: String,
        private val wishable: WishlistUtil.Wishable?
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // A failed login requests nothing and opens no dialog.
        if (isSuccessful) {
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()

            activity.getApiManager().getSecureMyAccountApi()!!
                    .getWishListFoldersForProduct(MelvoVanAccountManager.getAuthorizationHeader(), pid)
                    .enqueue(object : BaseCallback<WishListFoldersForProductModel>(activity) {
                        override fun onResponse(call: Call<WishListFoldersForProductModel>,
                                                response: Response<WishListFoldersForProductModel>) {
                            super.onResponse(call, response)

                            // The dialog opens only for a 2xx reply whose body has a non-null
                            // folderList. Any other reply gets only super.onResponse and no
                            // dialog.
                            if (response.isSuccessful && response.body() != null
                                    && response.body()?.folderList != null) {
                                WishlistUtil.showAddToWishListFoldersDialog(
                                        pid,
                                        response.body()!!.folderList,
                                        activity,
                                        wishable
                                )
                            }
                        }
                    })
        }
    }
}
