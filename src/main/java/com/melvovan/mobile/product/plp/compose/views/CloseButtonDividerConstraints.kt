package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Places this element between closeButton's bottom and shadowDivider's top, inset 20dp from each
 * parent side.
 */
class CloseButtonDividerConstraints(
    private val closeButton: ConstrainedLayoutReference,
    private val shadowDivider: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.top.linkTo(closeButton.bottom)
            constrainAs.start.linkTo(constrainAs.parent.start, 20.dp)
            constrainAs.end.linkTo(constrainAs.parent.end, 20.dp)
            constrainAs.bottom.linkTo(shadowDivider.top)
            // fillToConstraints makes the width span the space between the 20dp start and end
            // insets.
            constrainAs.width = Dimension.fillToConstraints
        } catch (e: Exception) {
            // Any exception while linking is reported under the "Product" tag instead of
            // propagating, so the layout proceeds without these constraints.
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
