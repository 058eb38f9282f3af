/*
 * Gives a ConstraintLayout-in-Compose constraint block as a reusable lambda, pinning a composable
 * to the parent's start edge with its bottom resting on the reference's top.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ConstrainAboveBottomReference(
    private val bottomReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            with(constraints) {
                start.linkTo(parent.start)
                bottom.linkTo(bottomReference.top)
            }
        } catch (e: Exception) {
            // Exceptions go to HandleExceptionUtils and are not rethrown.
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
