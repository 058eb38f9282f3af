/*
 * Anchors the product image at the parent's start and links top and bottom to the parent with 16
 * dp each, so the image is centred vertically between equal margins. If any link throws, the rest
 * are skipped.
 */
package com.melvovan.mobile.product.compose.search.view.products

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.melvovan.aop.plugin.HandleExceptionUtils

internal val ProductItemImageConstraint: ConstrainScope.() -> Unit = {
    try {
        top.linkTo(parent.top, margin = 16.dp)
        bottom.linkTo(parent.bottom, margin = 16.dp)
        start.linkTo(parent.start)
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
}
