/*
 * Places an element 24 dp below a horizontal anchor and centers it between the parent's start and
 * end, for use as a ConstrainScope lambda.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class TermsConstraints(
    private val termsAndPrivacyBarrier: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            // The result is ignored, so with behaves like apply here, since both make constrainAs
            // the receiver for the links.
            with(constrainAs) {
                top.linkTo(termsAndPrivacyBarrier, margin = 24.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
