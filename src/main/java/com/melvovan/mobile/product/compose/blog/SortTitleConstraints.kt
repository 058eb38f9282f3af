/*
 * Constrain block for the sort sheet title: the title sits 10dp below the parent top and stretches
 * from 20dp after the parent start to 10dp before the close button.
 */
package com.melvovan.mobile.product.compose.blog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class SortTitleConstraints(
    private val closeButton: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.top.linkTo(constrainAs.parent.top, margin = 10.dp)
            constrainAs.start.linkTo(constrainAs.parent.start, margin = 20.dp)
            constrainAs.end.linkTo(closeButton.start, margin = 10.dp)
            // fillToConstraints sets the width to the space between those two anchors, so a long
            // one-line title ellipsizes instead of running under the button.
            constrainAs.width = Dimension.fillToConstraints
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
