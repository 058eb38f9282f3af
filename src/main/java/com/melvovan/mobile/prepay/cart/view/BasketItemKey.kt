/*
 * Produces lazy-list keys by index by calling the given key function with the item at that index.
 */
package com.melvovan.mobile.prepay.cart.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.LineItemViewState

class BasketItemKey(private val key: (Int, LineItemViewState) -> Any, private val items: List<LineItemViewState>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            return key.invoke(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        // If any exception occurs, it is reported under "Checkout" and null is returned instead of
        // a key.
        return null
    }

}
