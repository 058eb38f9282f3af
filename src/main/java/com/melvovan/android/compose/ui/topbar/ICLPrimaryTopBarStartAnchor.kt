/*
 * Places the element 16dp from the parent's start. It is centred vertically because both top and
 * bottom link to the parent with no margin.
 */
package com.melvovan.android.compose.ui.topbar

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ICLPrimaryTopBarStartAnchor : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 16.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
