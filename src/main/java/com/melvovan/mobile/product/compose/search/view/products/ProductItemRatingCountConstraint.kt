/*
 * Puts the rating-count text on the same row as the stars: top and bottom align to the stars'
 * edges, and it starts 8 dp after them. fillToConstraints then stretches its width to the parent's
 * end.
 */
package com.melvovan.mobile.product.compose.search.view.products

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal fun ProductItemRatingCountConstraint(ratingStars: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    try {
        top.linkTo(ratingStars.top)
        start.linkTo(ratingStars.end, margin = 8.dp)
        end.linkTo(parent.end)
        bottom.linkTo(ratingStars.bottom)
        width = Dimension.fillToConstraints
    } catch (Exception: Exception) {
        HandleExceptionUtils.handleException("invoke", Exception, "Product")
    }
}
