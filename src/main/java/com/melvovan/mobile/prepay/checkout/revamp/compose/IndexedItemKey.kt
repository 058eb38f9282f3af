/*
 * Builds a lazy-list key for an index by passing the index and its item to the supplied key
 * function; any exception is reported and gives null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class IndexedItemKey(
    private val key: (Int, OrderListItem) -> Any,
    private val items: List<OrderListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            null
        }
    }
}
