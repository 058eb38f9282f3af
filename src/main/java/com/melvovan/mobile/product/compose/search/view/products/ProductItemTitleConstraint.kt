/*
 * Places the title 16 dp below the parent's top, starting 8 dp after the image and stretching
 * (fillToConstraints) to the parent's end, so the name only uses the space right of the image.
 */
package com.melvovan.mobile.product.compose.search.view.products

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun ProductItemTitleConstraint(image: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    try {
        top.linkTo(parent.top, margin = 16.dp)
        start.linkTo(image.end, margin = 8.dp)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
}
