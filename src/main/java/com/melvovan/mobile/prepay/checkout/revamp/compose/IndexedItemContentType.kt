/*
 * Supplies a lazy-list content type per index: every index the list can read gets the same
 * constant, while a failing lookup is reported under "Checkout" and yields null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class IndexedItemContentType(
    private val items: List<OrderListItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            // Reads the item so that an invalid index is reported
            items[index]
            KEY_ORDER_ITEM
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("invoke", ex, "Checkout")
            null
        }
    }

    private companion object {
        const val KEY_ORDER_ITEM: String = "orderItem"
    }
}
