/*
 * A ConstrainScope block that pins a composable to its parent's start, end and bottom edges, and
 * reports any failure through handleException.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object OrderAsFlowPageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            constrainAs.bottom.linkTo(constrainAs.parent.bottom)
            // fillToConstraints stretches the width between the start and end links. No top link
            // is set, so the height stays its own.
            constrainAs.width = Dimension.fillToConstraints
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
