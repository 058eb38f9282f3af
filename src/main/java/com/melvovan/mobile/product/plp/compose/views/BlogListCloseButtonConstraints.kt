/*
 * Anchors a composable to the parent's top-end corner, 12 dp in from the end and 4 dp down from
 * the top, keeping its own wrapped size; linking errors are caught and passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.melvovan.aop.plugin.HandleExceptionUtils

object BlogListCloseButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            constraints.run {
                end.linkTo(
                    anchor = parent.end,
                    margin = 12.dp,
                )
                top.linkTo(
                    anchor = parent.top,
                    margin = 4.dp,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
