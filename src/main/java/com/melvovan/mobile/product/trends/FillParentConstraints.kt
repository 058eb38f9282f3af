/*
 * Constraint block that pins a child to all four parent edges and stretches its width and height
 * to fill the space between them.
 */
package com.melvovan.mobile.product.trends

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

val FillParentConstraints: (ConstrainScope) -> Unit = { constrainAs: ConstrainScope ->
    constrainAs.apply {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
