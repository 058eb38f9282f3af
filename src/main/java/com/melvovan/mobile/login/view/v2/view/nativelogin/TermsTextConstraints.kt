/*
 * Stacks an element 24 dp under the bottom of tvTerms and centers it horizontally in the parent,
 * as a ConstrainScope lambda passed to ConstraintLayout.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class TermsTextConstraints(
    private val tvTerms: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.apply {
                top.linkTo(tvTerms.bottom, margin = 24.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        } catch (e: Exception) {
            // Linking errors go to HandleExceptionUtils with the tag Login instead of propagating.
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
