/*
 * Constrains an element to sit after the referenced text's end and 16 dp before the parent's end,
 * centered vertically.
 */
package com.melvovan.mobile.product.newhome.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class FabTextConstraints(private val text: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(text.end)
        scope.end.linkTo(scope.parent.end, 16.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
