/*
 * Wraps a plain lambda as a CartRefreshCallback. Calling refresh() runs the lambda, and any
 * exception is reported under "refresh" instead of reaching the caller.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.view.CartRefreshCallback

internal class CartUtilsShowRewardCallback(
    private val refreshAction: () -> Unit,
) :CartRefreshCallback {

    override fun refresh() {
        try {
        refreshAction()
        }catch (e: Exception){
            HandleExceptionUtils.handleException("refresh", e, "Checkout")
        }
    }

}
