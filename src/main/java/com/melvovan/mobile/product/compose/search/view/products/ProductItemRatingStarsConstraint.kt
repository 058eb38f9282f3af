/*
 * Places the stars 2 dp under the title and 8 dp after the image, with the end tied to the count
 * text's start; the count text links its start back to the stars. Both dimensions wrap content, so
 * the stars keep their natural size within that span.
 */
package com.melvovan.mobile.product.compose.search.view.products

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun ProductItemRatingStarsConstraint(
    title: ConstrainedLayoutReference, image: ConstrainedLayoutReference, countText: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    try {
        top.linkTo(title.bottom, margin = 2.dp)
        start.linkTo(image.end, margin = 8.dp)
        end.linkTo(countText.start)
        width = Dimension.wrapContent
        height = Dimension.wrapContent
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
}
