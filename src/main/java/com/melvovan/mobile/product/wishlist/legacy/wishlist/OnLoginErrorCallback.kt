/*
 * Handles a failed load by dismissing the gray overlay dialog and the loading bar, and passes any
 * exception raised while dismissing to the shared handler under the name invoke.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity

internal class OnLoginErrorCallback(
    private val activity: BaseActivity
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        try {
            activity.dismissGrayOverlayDialog()
            activity.dismissLoadingBar()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(::invoke.name, e)
        }
    }
}
