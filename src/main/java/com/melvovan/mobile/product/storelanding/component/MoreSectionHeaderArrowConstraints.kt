/*
 * Builds a ConstraintLayout constraint block that lays an element out beside moreArrow; any
 * exception while constraining is passed to HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Lambda

private class MoreSectionHeaderArrowConstraints(
    private val moreArrow: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.start.linkTo(scope.parent.start)
            scope.end.linkTo(moreArrow.start)
            scope.top.linkTo(scope.parent.top, margin = 16.dp)
            // Width follows the span from the parent's start to moreArrow's start, so the element
            // narrows as the arrow moves, while height stays fixed at 24dp.
            scope.width = Dimension.fillToConstraints
            scope.height = Dimension.value(24.dp)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
