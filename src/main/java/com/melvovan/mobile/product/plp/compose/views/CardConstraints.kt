/*
 * A single shared constraint block that pins a composable to the parent's top, start and end with
 * no margins at the full parent width. Exceptions are forwarded to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object CardConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            with(scope) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
