/*
 * Suspend callback for the CartFlow.Minus flow that resets the line item's processing flag and the
 * loading state, then sends a remove-from-cart tracking event when a response is present. The flag
 * is keyed by the flow's line item pid, while the event uses the separately passed lineViewItem
 * and index.
 */
package com.melvovan.mobile.prepay.carticl

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils

private class MinusTrackedCompletion(
    private val flow: CartFlow.Minus,
    private val model: PromoAddOnViewModel,
    private val lineViewItem: LineItemViewState,
    private val index: Int,
) :
    suspend (CartRequest, Any?) -> Unit {

    override suspend operator fun invoke(request: CartRequest, response: Any?): Unit = try {
        model.processingPidStatus[flow.lineItemViewState.pid] = false
        model.loading.value = false
        // Track the removal only when the cart update returned a result
        if (response != null) {
            // Position is one-based, so index 0 is reported as position 1, always with a quantity
            // of 1.
            CartTrackingUtils.removeFromCart(
                "cart shop eligible items",
                AddToCartRequestBody.Product(
                    lineViewItem.pid, 1, position = (index + 1).toLong()
                )
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
