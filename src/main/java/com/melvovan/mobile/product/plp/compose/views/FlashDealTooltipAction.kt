/*
 * A function of two Strings that sends Action.DisplayFlashDealTooltip to the handler on each call.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

class FlashDealTooltipAction(
    private val handler: ProductListActionHandler
) : (String, String) -> Unit {
    override fun invoke(soldPercentage: String, buyButtonCaption: String) {
        try {
            handler.handle(Action.DisplayFlashDealTooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
