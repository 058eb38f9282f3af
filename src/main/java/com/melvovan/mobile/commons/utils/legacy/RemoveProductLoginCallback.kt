/*
 * Removes one product from one wish-list folder after login.
 * WishlistUtil.callRemoveProductFromWishListFolderApi passes an instance to
 * LoginUtil.launchSecureAction. On success it shows the loading indicators and sends the product
 * id, folder id and folder name to the remove endpoint. A toast confirms success.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.base.ui.views.interfaces.LoginCallback
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts.AddRemoveProductsToWishList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

internal class RemoveProductLoginCallback(
        private val activity: BaseActivity,
        private val productId: String,
        private val folderId: String,
        private val folderName: String?
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // A failed login sends no request and changes nothing on screen.
        if (isSuccessful) {
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()

            // The same request model used for adding is reused here; only the endpoint called
            // below differs.
            val addProductToWishlist = AddRemoveProductsToWishList(productId, folderId, folderName)
            activity.getApiManager().getSecureMyAccountApi()!!
                    .removeProductsToWishList(MelvoVanAccountManager.getAuthorizationHeader(), addProductToWishlist)
                    .enqueue(object : BaseCallback<ResponseBody>(activity) {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            super.onResponse(call, response)

                            // super.onResponse runs for every reply, but only a 2xx status shows
                            // the item-removed toast.
                            if (response.isSuccessful) {
                                activity.showToastMessage(activity.getString(R.string.item_removed_wl))
                            }
                        }
                    })
        }
    }
}
