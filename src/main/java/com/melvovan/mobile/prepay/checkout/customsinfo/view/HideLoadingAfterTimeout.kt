/*
 * Turns the loading indicator off after a fixed wait by dispatching an action through the handler.
 */
package com.melvovan.mobile.prepay.checkout.customsinfo.view

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler

import kotlinx.coroutines.delay

/**
 * 超时隐藏
 */
internal suspend fun hideLoadingAfterTimeout(timeoutSeconds: Int, handler: OrderReviewActionHandler) {
    // Multiplying by 1000L does the math in Long, so 30 seconds becomes 30000 ms.
    delay(timeoutSeconds * 1000L)
    handler.dispatch(CheckoutAction.ShowLoading(false))
}
