/*
 * Pins the divider's bottom edge to the parent's bottom, so it sits along the row's lower edge;
 * width is left to the caller's modifier.
 */
package com.melvovan.mobile.product.compose.search.view.products

import androidx.constraintlayout.compose.ConstrainScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal val ProductItemDividerConstraint: ConstrainScope.() -> Unit = {
    try {
        bottom.linkTo(parent.bottom)
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
}
