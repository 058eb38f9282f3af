/*
 * Pins a composable to the parent's start edge, directly below the given reference; width and
 * height stay content-sized because no dimension is set.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.melvovan.aop.plugin.HandleExceptionUtils

internal class ConstrainBelowTopReference(
    private val topReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        try {
            with(constraints) {
                start.linkTo(parent.start)
                top.linkTo(topReference.bottom)
            }
        } catch (e: Exception) {
            // Exceptions during linking go to HandleExceptionUtils and are not rethrown.
            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
