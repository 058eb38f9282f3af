/*
 * Stateless constraint block that links a child's start, end, top and bottom to the parent's
 * edges. ConstraintLayoutContent passes it to constrainAs for its transparent click overlay, and
 * any exception goes to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.cart.subscribe.view.icl

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object FillParentConstraintBlock : (ConstrainScope) -> Unit {
        override fun invoke(constrainScope: ConstrainScope) {
            try {
                constrainScope.apply {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // fillToConstraints makes the size follow the four links above, so the child
                    // matches the parent's full width and height.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e, "Checkout")
            }
        }
    }
