/*
 * Constraint block that pins a composable 20 dp above its parent's bottom edge and stretches it
 * between the parent's start and end.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

object BottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.bottom.linkTo(constrainAs.parent.bottom, 20.dp)
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            // fillToConstraints sizes the width to the span between the start and end links, so
            // the element matches the parent's width.
            constrainAs.width = Dimension.fillToConstraints
        } catch (e: Exception) {
            // Any exception raised while applying these constraints is reported under the
            // "Product" tag and is not rethrown.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
