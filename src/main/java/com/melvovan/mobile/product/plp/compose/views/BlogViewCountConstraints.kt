/*
 * Places a label just after the blogViewEye reference and centers it vertically on that reference
 * by linking both its top and bottom to it. Exceptions are passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BlogViewCountConstraints(
    private val blogViewEye: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.apply {
                start.linkTo(blogViewEye.end, margin = 2.dp)
                end.linkTo(parent.end, margin = 16.dp)
                top.linkTo(blogViewEye.top)
                bottom.linkTo(blogViewEye.bottom)

                // The label fills from 2dp past the eye to 16dp before the parent end, so the
                // count shrinks with the row instead of running off screen.
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
