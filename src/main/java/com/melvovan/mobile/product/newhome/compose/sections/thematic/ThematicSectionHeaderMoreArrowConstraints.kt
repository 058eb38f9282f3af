/*
 * Constrains an element to span from the parent start to the start of the moreArrow reference,
 * 16dp below the parent top.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit

private class ThematicSectionHeaderMoreArrowConstraints(
    private val moreArrow: ConstrainedLayoutReference,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = moreArrow.start)
            top.linkTo(anchor = parent.top, margin = 16.dp)
            // fillToConstraints sizes the width to exactly that span, so the element takes the gap
            // left of the arrow.
            width = Dimension.fillToConstraints
        }
}
