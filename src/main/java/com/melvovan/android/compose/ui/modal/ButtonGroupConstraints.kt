/*
 * Builds the constraint block for a ConstraintLayout child that spans the parent's full width and
 * rests its bottom edge on the top of the referenced button group.
 */
package com.melvovan.android.compose.ui.modal

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonGroupConstraints(
    private val buttonGroup: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(buttonGroup.top)
            width = Dimension.fillToConstraints
        }
    }
}
