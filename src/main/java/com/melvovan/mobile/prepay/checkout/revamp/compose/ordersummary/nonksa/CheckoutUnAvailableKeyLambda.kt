/*
 * Gives an unavailable-item row its key from key(index, element). Any exception makes the key null
 * instead of reaching the list.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CheckoutUnAvailableKeyLambda(
    val key: (Int, Any) -> Any,
    val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        try {
            return key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            // The exception is passed to HandleExceptionUtils with the "Checkout" tag.
            return null
        }
    }
}
