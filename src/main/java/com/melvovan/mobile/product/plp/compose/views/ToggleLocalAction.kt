/*
 * Sends Action.ToggleLocal to the handler with the local flag fixed at construction, so each
 * instance always sends the same value.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

private class ToggleLocalAction(
    private val handler: ProductListActionHandler,
    private val local: Boolean,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.ToggleLocal(local))
        } catch (e: Exception) {
            // A failure in the handler is passed to HandleExceptionUtils rather than thrown to the
            // caller.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
