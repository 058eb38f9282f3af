/*
 * Gives a lazy-list row its key by passing the index and the element at that index to key. A bad
 * index or a throwing key makes the key null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class AvailableItemsKeyLambda(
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
