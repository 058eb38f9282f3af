/*
 * Turns a tap on the rating filter into a no-argument function that sends Action.ApplyRatingFilter
 * to the handler.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler

private class ApplyRatingFilterAction(
    private val handler: ProductListActionHandler,
) : () -> Unit {
    override fun invoke() {
        try {
            handler.handle(Action.ApplyRatingFilter)
        } catch (e: Exception) {
            // A failing handler does not break the click: its exception is passed to
            // HandleExceptionUtils and not rethrown.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
