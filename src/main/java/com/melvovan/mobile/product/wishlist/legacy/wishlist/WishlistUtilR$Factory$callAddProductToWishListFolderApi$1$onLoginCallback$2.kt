package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

// Hides the loading indicators and tells the listener when adding the product fails.
internal class `WishlistUtilR$Factory$callAddProductToWishListFolderApi$1$onLoginCallback$2` internal constructor(
    private val activity: BaseActivity,
    private val listener: WishFolderListListener
) : (Throwable) -> Unit {
    /**
     * Runs on the main thread because the subscription observes there, so dismissing the overlay
     * and loading bar from here is allowed.
     */
    public override fun invoke(it: Throwable) {
        activity.dismissGrayOverlayDialog()
        activity.dismissLoadingBar()
        listener.onWishListAddFailed()
    }
}
