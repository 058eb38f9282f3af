/*
 * Reusable constraint block that links all four edges of an element to its parent and sizes both
 * dimensions to fill those constraints, so the element covers the parent exactly.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

object ConstrainToParent : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        try {
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(scope.parent.end)
            scope.top.linkTo(scope.parent.top)
            scope.bottom.linkTo(scope.parent.bottom)
            // fillToConstraints spans the whole parent only because both horizontal and both
            // vertical edges were linked first.
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.fillToConstraints
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
