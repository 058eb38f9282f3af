/*
 * Wraps the brands-click callback so that any exception it throws is passed to
 * HandleExceptionUtils instead of escaping.
 */
package com.melvovan.mobile.product.plp.compose.views

import com.melvovan.aop.plugin.HandleExceptionUtils

private class BrandsClickAction(
    private val onBrandsClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            onBrandsClick()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
