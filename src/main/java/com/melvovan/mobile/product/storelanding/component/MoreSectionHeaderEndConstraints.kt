/*
 * Builds a ConstraintLayout constraint block that pins an element to the parent's top-end corner
 * with 8dp insets; exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Lambda

/**
 * Holds no state, so one instance can serve any element.
 */
private class MoreSectionHeaderEndConstraints : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.end.linkTo(scope.parent.end, margin = 8.dp)
            scope.top.linkTo(scope.parent.top, margin = 8.dp)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
