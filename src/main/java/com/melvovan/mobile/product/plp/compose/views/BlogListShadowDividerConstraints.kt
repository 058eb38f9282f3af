/*
 * Places a composable between the close button's bottom and the shadow divider's top, with its
 * width stretched to 20 dp inside each side of the parent; linking errors are caught and passed to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

class BlogListShadowDividerConstraints(
    private val closeButton: ConstrainedLayoutReference,
    private val shadowDivider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        try {
            constraints.run {
                top.linkTo(closeButton.bottom)
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(parent.end, margin = 20.dp)
                // Height keeps its default, so with top and bottom both linked the element sits
                // centered in the gap between the two references.
                bottom.linkTo(shadowDivider.top)
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
