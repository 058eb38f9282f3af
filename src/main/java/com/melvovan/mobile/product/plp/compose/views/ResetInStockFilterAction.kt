/*
 * Turns a reset tap into a no-argument function that sends Action.ResetInStockFilter to the
 * handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

private class ResetInStockFilterAction(
    private val handler: ProductListActionHandler,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.ResetInStockFilter)
        } catch (e: Exception) {
            // The exception is handed to HandleExceptionUtils and swallowed, so the tap ends
            // quietly.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
