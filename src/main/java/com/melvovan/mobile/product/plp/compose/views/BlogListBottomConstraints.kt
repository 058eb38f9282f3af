/*
 * Pins a composable to its ConstraintLayout parent's bottom with a 20 dp margin and stretches it
 * across the parent's full width; any Exception raised while linking is caught and passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

object BlogListBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            constraints.run {
                bottom.linkTo(parent.bottom, margin = 20.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Without fillToConstraints, the start and end links would only center the wrapped
                // content.
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
