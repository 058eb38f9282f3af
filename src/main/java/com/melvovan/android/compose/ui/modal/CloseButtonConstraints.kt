/*
 * Builds the constraint block for a child placed vertically between the close button's bottom and
 * the shadow divider's top, inset 20dp from each parent side.
 */
package com.melvovan.android.compose.ui.modal

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CloseButtonConstraints(
    private val closeButton: ConstrainedLayoutReference,
    private val shadowDivider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(closeButton.bottom)
            start.linkTo(parent.start, 20.dp)
            end.linkTo(parent.end, 20.dp)
            bottom.linkTo(shadowDivider.top)
            // Width stretches to whatever remains between the two 20dp insets.
            width = Dimension.fillToConstraints
        }
    }
}
