/*
 * Wraps a vertical card click as a no-argument callback that forwards the stored product and its
 * position to onItemClickAction.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CarouselVerticalCardItemClick(
    private val onItemClickAction: (ProductCardV5Data, Int) -> Unit,
    private val product: ProductCardV5Data,
    private val index: Int
) : () -> Unit {
    /**
     * Reports the clicked position 1-based.
     */
    override fun invoke() {
        try {
            // The list index is shifted here, so index 0 reaches the action as position 1.
            onItemClickAction(product, index + 1)
        } catch (e: Exception) {
            // Any Exception from the action is reported and swallowed, so the click handler
            // returns normally.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
