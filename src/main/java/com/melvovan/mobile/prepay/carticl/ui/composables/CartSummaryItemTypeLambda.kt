/*
 * Maps an index to the simple class name of the list item at that position, so items of the same
 * runtime class share a type. A failed lookup is reported and returns null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.CartSummary

class CartSummaryItemTypeLambda(
    private val items: List<CartSummary>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            items[index]::class.java.simpleName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
