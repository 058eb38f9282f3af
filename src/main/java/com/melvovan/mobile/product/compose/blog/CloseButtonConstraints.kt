/*
 * Pins the sort sheet's close button to the parent's top-end corner, 12dp from the end and 4dp
 * from the top, and passes any exception to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * It holds no state and is a singleton, so callers pass it in directly without remember.
 */
internal object CloseButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.end.linkTo(constrainAs.parent.end, margin = 12.dp)
            constrainAs.top.linkTo(constrainAs.parent.top, margin = 4.dp)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
