/*
 * Asks the action handler to show the general tooltip when tapped, as opposed to the flash deal
 * one. Any exception is sent to the shared reporter rather than propagated.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ProductLegacyTooltipClick(
    private val handler: ProductListActionHandler,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.DisplayTooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
