/*
 * Constraint block with the same steps as FillParentConstraintBlock: it pins all four edges of a
 * child to its parent, and any exception is passed to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object FillParentConstraintBlockForBox : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            try {
                constrainScope.apply {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // With fillToConstraints on both axes, the child stretches between the linked
                    // edges to the parent's full size.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
