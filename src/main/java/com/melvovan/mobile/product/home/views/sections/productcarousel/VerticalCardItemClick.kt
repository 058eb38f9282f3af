/*
 * Serves as each card's onCardClick in IndexedItemContent, forwarding the stored product and its
 * position to onItemClickAction.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class VerticalCardItemClick(
    private val onItemClickAction: (ProductCardV5Data, Int) -> Unit,
    private val product: ProductCardV5Data,
    private val index: Int
) : () -> Unit {
    /**
     * Reports the clicked position 1-based.
     */
    override fun invoke() {
        try {
            // The position is index plus one, so index 0 reaches the action as 1.
            onItemClickAction(product, index + 1)
        } catch (e: Exception) {
            // Any Exception from the action is reported here and does not reach the card.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
