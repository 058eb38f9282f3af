/*
 * Places a composable in the band between two references, spanning the parent's width, with its
 * top below topReference and its bottom above bottomReference.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ConstrainBelowTopAndAboveBottom(
    private val topReference: ConstrainedLayoutReference,
    private val bottomReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            with(constraints) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(topReference.bottom)
                bottom.linkTo(bottomReference.top)
                // fillToConstraints stretches both sizes to the linked edges, so the element grows
                // or shrinks with the gap between the two references instead of sizing to its
                // content.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
