/*
 * Constraint block that places a composable directly above another reference while spanning the
 * parent's width; failures are reported instead of being thrown.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.melvovan.aop.plugin.HandleExceptionUtils

class ButtonGroupConstraints(
    private val buttonGroup: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        try {
            constrainAs.start.linkTo(constrainAs.parent.start)
            constrainAs.end.linkTo(constrainAs.parent.end)
            // The bottom edge meets the referenced element's top with no margin, so the two sit
            // flush and this element grows upward from there.
            constrainAs.bottom.linkTo(buttonGroup.top)
            // With both horizontal edges linked to the parent, the width fills the parent from
            // start to end.
            constrainAs.width = Dimension.fillToConstraints
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
