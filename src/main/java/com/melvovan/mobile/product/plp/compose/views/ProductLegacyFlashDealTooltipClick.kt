/*
 * Asks the list's action handler to show the flash deal tooltip when tapped. Exceptions from the
 * handler go to the shared reporter, tagged invoke and Product, instead of propagating.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

internal class ProductLegacyFlashDealTooltipClick(
    private val handler: ProductListActionHandler,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.DisplayFlashDealTooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
