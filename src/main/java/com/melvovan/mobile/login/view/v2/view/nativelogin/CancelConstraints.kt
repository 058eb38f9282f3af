/*
 * Fills the space from 10 dp below the tvCancel reference down to the parent's bottom, across the
 * parent's full width, as a ConstrainScope lambda for ConstraintLayout.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CancelConstraints(
    private val tvCancel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.apply {
                top.linkTo(tvCancel.bottom, margin = 10.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints sets the height to the gap between the top and bottom links,
                // so both of those links are needed for a height.
                height = Dimension.fillToConstraints
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
