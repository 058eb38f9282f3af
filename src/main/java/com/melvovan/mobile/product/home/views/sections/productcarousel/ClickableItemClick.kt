/*
 * Turns a click on a card's modifier into a call of onItemClickAction with the stored product and
 * its position; IndexedItemContent builds one for each card's clickable modifier.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ClickableItemClick(
    private val onItemClickAction: (ProductCardV5Data, Int) -> Unit,
    private val product: ProductCardV5Data,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            // With index 4 the action receives position 5.
            onItemClickAction(product, index + 1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
