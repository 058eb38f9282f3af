/*
 * Constrains an element to sit 4dp beneath titleText, spanning from the parent start to
 * titleText's end.
 */
package com.melvovan.mobile.product.newhome.compose.sections.thematic

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import kotlin.Unit

private class ThematicSectionHeaderTitleConstraints(
    private val titleText: ConstrainedLayoutReference,
) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope): Unit =
        scope.run {
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = titleText.end)
            top.linkTo(anchor = titleText.bottom, margin = 4.dp)
            // fillToConstraints makes the width equal that span, so it ends at titleText's right
            // edge rather than at its own content width.
            width = Dimension.fillToConstraints
        }
}
