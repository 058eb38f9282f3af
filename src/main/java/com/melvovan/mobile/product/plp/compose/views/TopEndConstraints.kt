/*
 * Stateless constraint block that pins an element to its parent's top-end corner, 4dp down and
 * 12dp in from the end, leaving the element at its own size. Exceptions are handed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object TopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.apply {
                end.linkTo(parent.end, margin = 12.dp)
                top.linkTo(parent.top, margin = 4.dp)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
