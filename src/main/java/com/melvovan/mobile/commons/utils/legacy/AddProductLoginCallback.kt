/*
 * Adds one product to one wish-list folder after login.
 * WishlistUtil.callAddProductToWishListFolderApi passes an instance to
 * LoginUtil.launchSecureAction, and only a successful onLoginCallback sends the request. That
 * request shows the loading indicators, posts the product id, folder id and folder name, and shows
 * a toast on success.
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

internal class AddProductLoginCallback(
        private val activity: BaseActivity,
        private val productId: String,
        private val folderId: String?,
        private val folderName: String?
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // A failed login sends no request and changes nothing on screen.
        if (isSuccessful) {
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()

            val addProductToWishlist = AddRemoveProductsToWishList(productId, folderId, folderName)
            // The request carries the current authorization header, and Retrofit's enqueue
            // delivers the reply asynchronously to the anonymous BaseCallback.
            activity.getApiManager().getSecureMyAccountApi()!!
                    .addProductsToWishList(MelvoVanAccountManager.getAuthorizationHeader(), addProductToWishlist)
                    .enqueue(object : BaseCallback<ResponseBody>(activity) {
                        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                            super.onResponse(call, response)

                            // super.onResponse runs for every reply, but only a 2xx status shows
                            // the item-added toast.
                            if (response.isSuccessful) {
                                activity.showToastMessage(activity.getString(R.string.item_added_wl))
                            }
                        }
                    })
        }
    }
}
