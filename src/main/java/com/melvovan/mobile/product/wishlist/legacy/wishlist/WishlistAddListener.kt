/*
 * Turns a wishlist-add result into UI feedback: each outcome shows a toast through the given
 * activity, then runs that outcome's optional callback. Exceptions are caught and passed to
 * HandleExceptionUtils with the method name, so they never reach the caller.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.product.R
import com.melvovan.mobile.service.model.product.wishlist.WishFolderListListener

/**
 * Shows a toast for the add-to-wishlist result and runs the matching callback, if any.
 */
class WishlistAddListener(private val activity: BaseActivity,
                          private val onSuccess: (() -> Unit)?,
                          private val onFailure: (() -> Unit)?) : WishFolderListListener {

    override fun onWishListAddSucceed() {
        try {
            activity.showToastMessage(activity.getString(R.string.ids_msg_item_added_to_wishlist))
            // Runs only after the toast call returns, so if showing the toast throws, the callback
            // is skipped.
            onSuccess?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onWishListAddSucceed", e)
        }
    }

    override fun onWishListAddFailed() {
        try {
            activity.showToastMessage(activity.getString(R.string.ids_ttl_error_a))
            // Null callbacks are allowed: the toast still shows and nothing else runs.
            onFailure?.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onWishListAddFailed", e)
        }
    }
}
