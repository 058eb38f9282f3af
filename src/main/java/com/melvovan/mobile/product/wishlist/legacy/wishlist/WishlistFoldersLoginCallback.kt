package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.utils.NumberUtil
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.wishlistfolder.viewmodel.WishListFoldersViewModel
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.get

/**
 * Runs after a login prompt; on success it loads the wishlist folders for this product and hands
 * them to the listener, and on failure it does nothing.
 */
internal class WishlistFoldersLoginCallback(
    private val activity: BaseActivity,
    private val pid: String,
    private val listener: WishFolderListListener,
    private val productDetailBeanV3: ProductDetailBeanV3?
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
             // The loading bar and overlay are shown before the request, so they stay up if
             // subscribing throws.
             try {
        // Only a positive parsed pid triggers the request, so a non-numeric, zero or negative pid
        // makes no network call and shows no loading bar or overlay.
        NumberUtil.parseString2Int(pid).takeIf { it > 0 }?.let { totalPid ->
            activity.showLoadingBar()
            activity.showGrayOverlayDialog()
            // The API service is resolved through the WishlistUtilR.Factory Koin component
            WishlistUtilR.Factory.get<ApiService>().ugcApiV2.getFolders(
                WishListFoldersViewModel.OrderEnum.PostedDate.index, 100, 1, totalPid
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    OnLoginCallback(totalPid, pid, activity, listener, productDetailBeanV3),
                    OnLoginErrorCallback(activity)
                )
        }
             } catch (e : Exception) {
      // Exceptions are reported here instead of reaching the login flow.
      HandleExceptionUtils.handleException("onLoginCallback", e)
            }
        }
    }
}
