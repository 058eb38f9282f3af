/*
 * Holds one shared, stateless constraint lambda that anchors a composable to the parent's top and
 * stretches it across the parent's full width.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object ConstrainToParentFillWidth : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            with(constraints) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                // Only width is stretched; height keeps the wrap-content default, and bottom is
                // left unlinked.
                width = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
