/*
 * Adapts a product click into a no-argument callback: invoking it passes the stored product and
 * its position to onItemClickAction, and reports any Exception through HandleExceptionUtils
 * instead of rethrowing it.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CarouselClickableItemClick(
    private val onItemClickAction: (ProductCardV5Data, Int) -> Unit,
    private val product: ProductCardV5Data,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        try {
            onItemClickAction(product, index + 1)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
