/*
 * Constraint block that places an element 10dp below the parent's top, running from 20dp inside
 * the parent's start to 10dp before the given reference's start, with fillToConstraints stretching
 * its width across that gap. Any exception thrown while linking is handed to HandleExceptionUtils
 * instead of propagating.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CloseButtonConstraints(val closeButton: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        try {
            scope.apply {
                top.linkTo(parent.top, margin = 10.dp)
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(closeButton.start, margin = 10.dp)
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
