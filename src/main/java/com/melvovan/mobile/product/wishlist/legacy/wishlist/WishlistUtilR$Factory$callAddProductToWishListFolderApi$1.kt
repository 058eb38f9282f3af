/*
 * Runs once a login attempt reports back and, only on success, shows the loading bar and gray
 * overlay, then asks the ugcApiV2 service to add one product to one wishlist folder. The request
 * is subscribed on the io scheduler and its outcome is delivered on the Android main thread to two
 * callback objects, both given the same activity and listener; the error one hides both indicators
 * and calls onWishListAddFailed.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.koin.core.component.get

public class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1` internal constructor(
    private val activity: BaseActivity,
    private val productId: String,
    private val folderId: String,
    private val listener: WishFolderListListener
) : LoginCallback {
    public override fun onLoginCallback(isSuccessful: Boolean) {
        // A failed login does nothing here: no indicator is shown and the listener is never
        // called.
        if (isSuccessful) {
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()
            // The String field is shadowed by the number NumberUtil.parseString2Int makes of it,
            // and that number goes into the request.
            val productId = NumberUtil.parseString2Int(productId)
            val request = AddProductToWishlistRequest(true, productId)
            WishlistUtilR.Factory.get<ApiService>().ugcApiV2
                .addProductsToWishList(folderId.toString(), listOf(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$1`(activity, listener),
                    `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2`(activity, listener)
                )
        }
    }
}
