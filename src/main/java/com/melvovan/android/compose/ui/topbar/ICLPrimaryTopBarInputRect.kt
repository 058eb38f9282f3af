/*
 * Constrains the input rectangle to the parent's top and bottom, and horizontally from startArea's
 * end to share's start. Its width fills the gap between them. For example, the start margin is
 * 4dp, but it becomes 16dp when startArea is gone.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ICLPrimaryTopBarInputRect(
    private val startArea: ConstrainedLayoutReference,
    private val share: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(startArea.end, margin = 4.dp, goneMargin = 16.dp)
        scope.end.linkTo(share.start, 8.dp)
        // fillToConstraints sets the width to the space between both anchors minus the 4dp and 8dp
        // margins.
        scope.width = Dimension.fillToConstraints
    }
}
