/*
 * A click handler that wraps onDismiss, so any exception it throws goes to HandleExceptionUtils
 * instead of escaping the click.
 */
package com.melvovan.mobile.product.compose.blog

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class DismissClickAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        try {
            onDismiss.invoke()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
