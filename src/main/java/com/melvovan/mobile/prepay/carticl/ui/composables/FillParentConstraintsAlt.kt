/*
 * Private constraint block with the same links as FillParentConstraints: each of the four edges is
 * tied to the matching parent edge.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object FillParentConstraintsAlt : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        // Both dimensions use fillToConstraints, so the child spans exactly the parent's area
        // instead of keeping its own size.
        constrainScope.width = Dimension.fillToConstraints
        constrainScope.height = Dimension.fillToConstraints
    }
}
