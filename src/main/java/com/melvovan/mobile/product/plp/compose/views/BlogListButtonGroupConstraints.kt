/*
 * Places a composable directly above the button group reference given at construction, with its
 * width stretched between the parent's start and end; exceptions raised while linking are caught
 * and passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

class BlogListButtonGroupConstraints(
    private val buttonGroup: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        try {
            constraints.run {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // There is no margin, so the element's bottom edge meets the group's top edge.
                bottom.linkTo(buttonGroup.top)
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
