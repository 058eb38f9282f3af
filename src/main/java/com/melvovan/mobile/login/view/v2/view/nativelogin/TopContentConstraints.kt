/*
 * Pins an element to the parent's top and centers it horizontally; because it is a stateless
 * object, one shared instance serves every use.
 */
package com.melvovan.mobile.login.view.v2.view.nativelogin

import androidx.constraintlayout.compose.ConstrainScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal object TopContentConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.apply {
                // With no margin, the element's top sits flush against the parent's top edge.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Login")
        }
    }
}
