/*
 * Wraps dispatchIntent as a no-argument callback in which each call sends
 * HomeIntent.DisplayTooltip, catching anything the dispatch throws.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.home.HomeIntent

internal class ProductCardV2Tooltip(
    val dispatchIntent: (HomeIntent) -> Unit
): () -> Unit {
    override fun invoke() {
        try {
            dispatchIntent(HomeIntent.DisplayTooltip)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
