/*
 * Constrains a composable to sit 16 dp below a given horizontal anchor, centered between the
 * parent's start and end, and is passed wherever ConstraintLayout expects a ConstrainScope lambda.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class BottomBarrierConstraints(
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(bottomBarrier, margin = 16.dp)
            }
        } catch (e: Exception) {
            // Errors are reported with the tag Login rather than rethrown, so nothing escapes
            // invoke.
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
