/*
 * Wraps the price-click callback so that any exception it throws goes to HandleExceptionUtils
 * instead of escaping.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils

private class PriceClickAction(
    private val onPriceClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            onPriceClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
