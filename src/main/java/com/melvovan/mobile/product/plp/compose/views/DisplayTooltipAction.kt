/*
 * A no-argument function that sends Action.DisplayTooltip to the handler on each call; any
 * Exception thrown there goes to HandleExceptionUtils rather than the caller.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

class DisplayTooltipAction(
    private val handler: ProductListActionHandler
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.DisplayTooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
