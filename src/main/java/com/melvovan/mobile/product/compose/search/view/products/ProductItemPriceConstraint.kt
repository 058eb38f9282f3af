/*
 * Places the price 8 dp after the image's end and 4 dp below the rating stars, reaching to the
 * parent's end. With fillToConstraints its width stretches across that span, not to its content. A
 * throwing link skips the rest of the block.
 */
package com.melvovan.mobile.product.compose.search.view.products

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun ProductItemPriceConstraint(
    image: ConstrainedLayoutReference, ratingStars: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    try {
        start.linkTo(image.end, margin = 8.dp)
        end.linkTo(parent.end)
        top.linkTo(ratingStars.bottom, margin = 4.dp)
        width = Dimension.fillToConstraints
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
}
