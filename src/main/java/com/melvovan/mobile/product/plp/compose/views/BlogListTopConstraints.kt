/*
 * Places a composable 10 dp below the parent's top, spanning from the parent's start (20 dp inset)
 * to the close button's start (10 dp gap). Its width therefore shrinks to leave room for the
 * button, and linking errors are caught and passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

class BlogListTopConstraints(
    private val closeButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            constraints.run {
                top.linkTo(parent.top, margin = 10.dp)
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(closeButton.start, margin = 10.dp)
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
