/*
 * Constrains a composable 8dp below the blogTitle reference and 16dp in from each parent edge
 * inside a ConstraintLayout. Any exception raised while linking is handed to HandleExceptionUtils
 * instead of propagating.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BlogAuthorConstraints(
    private val blogTitle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.apply {
                top.linkTo(blogTitle.bottom, margin = 8.dp)
                start.linkTo(parent.start, margin = 16.dp)
                end.linkTo(parent.end, margin = 16.dp)

                // The width spans the gap between the two 16dp insets, so a 360dp parent gives
                // 328dp and long text wraps instead of overflowing.
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
