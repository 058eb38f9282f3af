/*
 * Adapts a key function taking an index and an item into an index-only lambda over a fixed list.
 * An out-of-range index or a throwing key function is reported to the exception handler and yields
 * null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartSummary

class CartSummaryItemKeyLambda(
    private val key: (Int, CartSummary) -> Any,
    private val items: List<CartSummary>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
