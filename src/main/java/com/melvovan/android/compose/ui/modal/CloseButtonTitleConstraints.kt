package com.melvovan.android.compose.ui.modal

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The title sits 10dp from the top, with 20dp at the start and 10dp before the close button.
 * fillToConstraints lets it take all the width in between, so long text wraps.
 */
internal class CloseButtonTitleConstraints(private val closeButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        with(constraint) {
            top.linkTo(parent.top, 10.dp)
            start.linkTo(parent.start, 20.dp)
            end.linkTo(closeButton.start, 10.dp)
            width = Dimension.fillToConstraints
        }
    }
}
