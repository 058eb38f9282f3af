/*
 * Pins a header element to the parent's top-end corner, 8dp below the top, and passes any
 * exception to HandleExceptionUtils.handleException.
 */
package com.melvovan.mobile.prepay.cart.view.icl

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Because this is an object, one shared instance serves every layout that uses it.
 */
internal object HeaderAnchors : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        try {
            constrainScope.apply {
                end.linkTo(parent.end)
                top.linkTo(parent.top, 8.dp)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
