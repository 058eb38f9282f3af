/*
 * Places an element 16 dp below either the tvNeedHelp reference or a horizontal anchor, centered
 * horizontally in the parent, for use as a ConstrainScope lambda.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class NeedHelpConstraints(
    private val needHelpShow: Boolean,
    private val tvNeedHelp: ConstrainedLayoutReference,
    private val bottomBarrier: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.apply {
                // needHelpShow picks the vertical anchor: true stacks the element under
                // tvNeedHelp, and false attaches it to bottomBarrier with the same 16 dp gap, so
                // the spacing holds in both cases.
                if (needHelpShow) {
                    top.linkTo(tvNeedHelp.bottom, margin = 16.dp)
                } else {
                    top.linkTo(bottomBarrier, margin = 16.dp)
                }
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
