/*
 * Supplies a key for each list index by passing the index and its item to the given key function.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

class BasketItemKey(
    private val key: (index: Int, item: LineItemViewState) -> Any,
    private val items: List<LineItemViewState>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key.invoke(index, items[index])
        } catch (e: Exception) {
            // Any exception, such as an out-of-range index, is reported under Checkout and yields
            // a null key.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
